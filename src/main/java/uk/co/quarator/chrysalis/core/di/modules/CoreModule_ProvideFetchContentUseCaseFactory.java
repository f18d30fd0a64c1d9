/*
 * Dagger factory that supplies a FetchContentUseCase built from an OkHttpClient and an Android
 * Context. Each call to get() pulls a value from both Providers, client first, and passes them to
 * the static provide method, which delegates to CoreModule.INSTANCE. Nothing is cached in this
 * class, so the Singleton scope recorded in the metadata is left to whatever holds the factory.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideFetchContentUseCaseFactory implements Factory<FetchContentUseCase> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Context> contextProvider;

  public CoreModule_ProvideFetchContentUseCaseFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchContentUseCase get() {
    return provideFetchContentUseCase(okHttpClientProvider.get(), contextProvider.get());
  }

  public static CoreModule_ProvideFetchContentUseCaseFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
    return new CoreModule_ProvideFetchContentUseCaseFactory(okHttpClientProvider, contextProvider);
  }

  public static FetchContentUseCase provideFetchContentUseCase(OkHttpClient okHttpClient, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null reaches the injected class.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideFetchContentUseCase(okHttpClient, context));
  }
}
