package bbc.mobile.news.v3.fragments.mynews.time.adapters;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.rubik.plugin.cell.copyright.CopyrightCellPlugin;

/**
 * Each get() asks the module again with a Context from the provider; nothing is cached here.
 */
public final class MyNewsModule_ProvideCopyrightFactory implements Factory<CopyrightCellPlugin> {
  private final Provider<Context> contextProvider;

  public MyNewsModule_ProvideCopyrightFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CopyrightCellPlugin get() {
    return provideCopyright(contextProvider.get());
  }

  public static MyNewsModule_ProvideCopyrightFactory create(Provider<Context> contextProvider) {
    return new MyNewsModule_ProvideCopyrightFactory(contextProvider);
  }

  public static CopyrightCellPlugin provideCopyright(Context context) {
    // A null from the module fails here with a NullPointerException rather than reaching the
    // caller.
    return Preconditions.checkNotNull(MyNewsModule.INSTANCE.provideCopyright(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
