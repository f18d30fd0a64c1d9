/*
 * Supplies an IndexLauncher with its Context through Dagger members injection. injectMembers takes
 * a value from the held provider and hands it to injectContext, which writes the package-visible
 * field directly.
 */
package bbc.mobile.news.v3.ui.index;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexLauncher_MembersInjector implements MembersInjector<IndexLauncher> {
  private final Provider<Context> contextProvider;

  public IndexLauncher_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<IndexLauncher> create(Provider<Context> contextProvider) {
    return new IndexLauncher_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(IndexLauncher instance) {
    // The provider is queried again on each injection call.
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(IndexLauncher instance, Context context) {
    instance.context = context;
  }
}
