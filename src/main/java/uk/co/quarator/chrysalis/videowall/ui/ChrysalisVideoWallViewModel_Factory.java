/*
 * Builds ChrysalisVideoWallViewModel instances from six injected dependencies: a
 * FetchContentUseCase, an RxJavaScheduler, a LastUpdatedProvider, a SharedPreferencesRepository, a
 * VideoProgressDelegate and an ImageTransformer. Each dependency has its own provider field.
 * create() bundles the providers into a factory, and get() resolves them and passes them to
 * newInstance(), which calls the view model's constructor. Nothing is cached, so each get()
 * returns a separate view model.
 */
package uk.co.quarator.chrysalis.videowall.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.core.sharedpreferences.SharedPreferencesRepository;
import uk.co.quarator.chrysalis.videowall.plugin.util.LastUpdatedProvider;
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoProgressDelegate;
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;

public final class ChrysalisVideoWallViewModel_Factory implements Factory<ChrysalisVideoWallViewModel> {
  private final Provider<FetchContentUseCase> fetchContentUseCaseProvider;

  private final Provider<RxJavaScheduler> schedulerProvider;

  /**
   * Resolves to a LastUpdatedProvider, which needs only a Context to be constructed.
   */
  private final Provider<LastUpdatedProvider> lastUpdatedProviderProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<VideoProgressDelegate> videoProgressDelegateProvider;

  private final Provider<ImageTransformer> imageTransformerProvider;

  public ChrysalisVideoWallViewModel_Factory(Provider<FetchContentUseCase> fetchContentUseCaseProvider,
      Provider<RxJavaScheduler> schedulerProvider,
      Provider<LastUpdatedProvider> lastUpdatedProviderProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<VideoProgressDelegate> videoProgressDelegateProvider,
      Provider<ImageTransformer> imageTransformerProvider) {
    this.fetchContentUseCaseProvider = fetchContentUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.lastUpdatedProviderProvider = lastUpdatedProviderProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.videoProgressDelegateProvider = videoProgressDelegateProvider;
    this.imageTransformerProvider = imageTransformerProvider;
  }

  @Override
  public ChrysalisVideoWallViewModel get() {
    // The providers are queried in argument order. If one throws, the later ones are never
    // resolved and no view model is built.
    return newInstance(fetchContentUseCaseProvider.get(), schedulerProvider.get(), lastUpdatedProviderProvider.get(), sharedPreferencesRepositoryProvider.get(), videoProgressDelegateProvider.get(), imageTransformerProvider.get());
  }

  public static ChrysalisVideoWallViewModel_Factory create(
      Provider<FetchContentUseCase> fetchContentUseCaseProvider,
      Provider<RxJavaScheduler> schedulerProvider,
      Provider<LastUpdatedProvider> lastUpdatedProviderProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<VideoProgressDelegate> videoProgressDelegateProvider,
      Provider<ImageTransformer> imageTransformerProvider) {
    return new ChrysalisVideoWallViewModel_Factory(fetchContentUseCaseProvider, schedulerProvider, lastUpdatedProviderProvider, sharedPreferencesRepositoryProvider, videoProgressDelegateProvider, imageTransformerProvider);
  }

  /**
   * The parameter order must match the view model constructor. All six parameters have distinct
   * types, so reordering the constructor shows up as a compile error rather than a silent swap of
   * arguments.
   */
  public static ChrysalisVideoWallViewModel newInstance(FetchContentUseCase fetchContentUseCase,
      RxJavaScheduler scheduler, LastUpdatedProvider lastUpdatedProvider,
      SharedPreferencesRepository sharedPreferencesRepository,
      VideoProgressDelegate videoProgressDelegate, ImageTransformer imageTransformer) {
    return new ChrysalisVideoWallViewModel(fetchContentUseCase, scheduler, lastUpdatedProvider, sharedPreferencesRepository, videoProgressDelegate, imageTransformer);
  }
}
