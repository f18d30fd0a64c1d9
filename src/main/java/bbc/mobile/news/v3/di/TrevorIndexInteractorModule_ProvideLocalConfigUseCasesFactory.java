/*
 * Supplies LocalConfigUseCases by calling the static
 * TrevorIndexInteractorModule.provideLocalConfigUseCases. It has no inputs, so create() hands out
 * one shared factory instance.
 */
package bbc.mobile.news.v3.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.localconfiguration.usecase.LocalConfigUseCases;

public final class TrevorIndexInteractorModule_ProvideLocalConfigUseCasesFactory implements Factory<LocalConfigUseCases> {
  private static final TrevorIndexInteractorModule_ProvideLocalConfigUseCasesFactory INSTANCE = new TrevorIndexInteractorModule_ProvideLocalConfigUseCasesFactory();

  public static TrevorIndexInteractorModule_ProvideLocalConfigUseCasesFactory create() {
    return INSTANCE;
  }

  @Override
  public LocalConfigUseCases get() {
    return provideLocalConfigUseCases();
  }

  public static LocalConfigUseCases provideLocalConfigUseCases() {
    TrevorIndexInteractorModule module = TrevorIndexInteractorModule.INSTANCE;
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // code that injects LocalConfigUseCases.
    return Preconditions.checkNotNull(TrevorIndexInteractorModule.provideLocalConfigUseCases(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
