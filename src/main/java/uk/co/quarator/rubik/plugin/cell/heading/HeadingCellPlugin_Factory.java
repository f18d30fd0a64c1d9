/*
 * Supplies HeadingCellPlugin objects from a stored Context provider. get() resolves the Context at
 * call time, and newInstance does the construction.
 */
package uk.co.quarator.rubik.plugin.cell.heading;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadingCellPlugin_Factory implements Factory<HeadingCellPlugin> {
  private final Provider<Context> contextProvider;

  public HeadingCellPlugin_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HeadingCellPlugin get() {
    // Because the Context is resolved here and not in the constructor, the factory can be created
    // before any Context is asked for.
    return newInstance(contextProvider.get());
  }

  public static HeadingCellPlugin_Factory create(Provider<Context> contextProvider) {
    return new HeadingCellPlugin_Factory(contextProvider);
  }

  public static HeadingCellPlugin newInstance(Context context) {
    return new HeadingCellPlugin(context);
  }
}
