/*
 * Supplies a Boolean binding computed by provideIsFormFactorTablet on the held
 * LayoutInteractorModule, from a Context resolved on each get call.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LayoutInteractorModule_ProvideIsFormFactorTabletFactory implements Factory<Boolean> {
  private final LayoutInteractorModule module;

  private final Provider<Context> contextProvider;

  public LayoutInteractorModule_ProvideIsFormFactorTabletFactory(LayoutInteractorModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static LayoutInteractorModule_ProvideIsFormFactorTabletFactory create(
      LayoutInteractorModule module, Provider<Context> contextProvider) {
    return new LayoutInteractorModule_ProvideIsFormFactorTabletFactory(module, contextProvider);
  }

  public static boolean provideIsFormFactorTablet(LayoutInteractorModule instance,
      Context context) {
    // The result is a primitive boolean, so there is no null check here; get boxes it into the
    // Boolean that the Factory interface requires.
    return instance.provideIsFormFactorTablet(context);
  }

  @Override
  public Boolean get() {
    return provideIsFormFactorTablet(module, contextProvider.get());
  }
}
