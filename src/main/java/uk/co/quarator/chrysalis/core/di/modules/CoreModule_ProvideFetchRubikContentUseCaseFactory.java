/*
 * Dagger factory for the FetchRubikContentUseCase that CoreModule builds from an OkHttpClient and
 * a Context. create() stores the two providers, and get() resolves both again on each call and
 * routes them through the static provide method. A caller that already holds both values can use
 * that method directly, without a factory. The Singleton scope in the metadata is not applied
 * here, because each get() asks the module again.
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
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideFetchRubikContentUseCaseFactory implements Factory<FetchRubikContentUseCase> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Context> contextProvider;

  public CoreModule_ProvideFetchRubikContentUseCaseFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchRubikContentUseCase get() {
    // Both providers are asked at every call, so their own scoping decides whether the client and
    // the context are shared.
    return provideFetchRubikContentUseCase(okHttpClientProvider.get(), contextProvider.get());
  }

  public static CoreModule_ProvideFetchRubikContentUseCaseFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
    return new CoreModule_ProvideFetchRubikContentUseCaseFactory(okHttpClientProvider, contextProvider);
  }

  public static FetchRubikContentUseCase provideFetchRubikContentUseCase(OkHttpClient okHttpClient, Context context) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideFetchRubikContentUseCase(okHttpClient, context));
  }
}
