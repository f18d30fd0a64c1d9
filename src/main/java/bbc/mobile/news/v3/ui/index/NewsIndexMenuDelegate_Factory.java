/*
 * Builds NewsIndexMenuDelegate instances for Dagger. get asks the DefaultContentProvider provider
 * for a value on each call and passes it to newInstance, which runs the constructor. create only
 * wraps the provider, so nothing is resolved until get is called.
 */
package bbc.mobile.news.v3.ui.index;

import bbc.mobile.news.v3.common.provider.DefaultContentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsIndexMenuDelegate_Factory implements Factory<NewsIndexMenuDelegate> {
  private final Provider<DefaultContentProvider> contentProvider;

  public NewsIndexMenuDelegate_Factory(Provider<DefaultContentProvider> contentProvider) {
    this.contentProvider = contentProvider;
  }

  @Override
  public NewsIndexMenuDelegate get() {
    return newInstance(contentProvider.get());
  }

  public static NewsIndexMenuDelegate_Factory create(
      Provider<DefaultContentProvider> contentProvider) {
    return new NewsIndexMenuDelegate_Factory(contentProvider);
  }

  public static NewsIndexMenuDelegate newInstance(DefaultContentProvider contentProvider) {
    return new NewsIndexMenuDelegate(contentProvider);
  }
}
