package uk.co.quarator.rubik.plugin.cell.copyright;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopyrightCellPlugin_Factory implements Factory<CopyrightCellPlugin> {
  public final Provider<Context> contextProvider;

  public CopyrightCellPlugin_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CopyrightCellPlugin get() {
    // A new plugin is built on each call, and nothing is cached.
    return newInstance(contextProvider.get());
  }

  public static CopyrightCellPlugin_Factory create(Provider<Context> contextProvider) {
    return new CopyrightCellPlugin_Factory(contextProvider);
  }

  public static CopyrightCellPlugin newInstance(Context context) {
    return new CopyrightCellPlugin(context);
  }
}
