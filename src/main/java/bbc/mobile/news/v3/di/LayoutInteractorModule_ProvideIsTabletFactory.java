/*
 * Supplies a Boolean computed by provideIsTablet on the held LayoutInteractorModule, resolving a
 * Context afresh on each get call. It parallels the form-factor factory but calls a different
 * module method.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LayoutInteractorModule_ProvideIsTabletFactory implements Factory<Boolean> {
  private final LayoutInteractorModule module;

  private final Provider<Context> contextProvider;

  public LayoutInteractorModule_ProvideIsTabletFactory(LayoutInteractorModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static LayoutInteractorModule_ProvideIsTabletFactory create(
      LayoutInteractorModule module, Provider<Context> contextProvider) {
    return new LayoutInteractorModule_ProvideIsTabletFactory(module, contextProvider);
  }

  /**
   * Returns a primitive boolean, so no null check applies; get autoboxes it into a Boolean.
   */
  public static boolean provideIsTablet(LayoutInteractorModule instance, Context context) {
    return instance.provideIsTablet(context);
  }

  @Override
  public Boolean get() {
    return provideIsTablet(module, contextProvider.get());
  }
}
