/*
 * Adapts CoreModule.provideAppInfo to Dagger's Factory interface. get pulls a
 * FirebaseAppInfoUseCase from the held provider and runs it through the static provideAppInfo,
 * which throws if the module returns null. DaggerCoreComponent calls that static method directly,
 * with a use case it builds itself around the cached remote config.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppInfoUseCase;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.FirebaseAppInfoUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideAppInfoFactory implements Factory<AppInfoUseCase> {
  public final Provider<FirebaseAppInfoUseCase> useCaseProvider;

  public CoreModule_ProvideAppInfoFactory(Provider<FirebaseAppInfoUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AppInfoUseCase get() {
    return provideAppInfo(useCaseProvider.get());
  }

  public static CoreModule_ProvideAppInfoFactory create(Provider<FirebaseAppInfoUseCase> useCaseProvider) {
    return new CoreModule_ProvideAppInfoFactory(useCaseProvider);
  }

  public static AppInfoUseCase provideAppInfo(FirebaseAppInfoUseCase useCase) {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideAppInfo(useCase));
  }
}
