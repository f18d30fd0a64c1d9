/*
 * Builds a GalleryViewModel for Dagger by taking a FetchContentUseCase and a ContentItemDataMapper
 * from two providers and passing them to the view model's constructor. The create method stores
 * the providers without resolving them. get resolves both providers on each call, and newInstance
 * is the construction step that get relies on.
 */
package uk.co.quarator.rubik.articleui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.rubik.baseui.mapper.ContentItemDataMapper;
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase;

public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  private final Provider<FetchContentUseCase> fetchContentUseCaseProvider;

  private final Provider<ContentItemDataMapper> contentItemDataMapperProvider;

  public GalleryViewModel_Factory(Provider<FetchContentUseCase> fetchContentUseCaseProvider,
      Provider<ContentItemDataMapper> contentItemDataMapperProvider) {
    this.fetchContentUseCaseProvider = fetchContentUseCaseProvider;
    this.contentItemDataMapperProvider = contentItemDataMapperProvider;
  }

  @Override
  public GalleryViewModel get() {
    // Each call asks both providers again, so whether two view models share a use case or mapper
    // depends on how those providers are scoped. The use case is fetched before the mapper.
    return newInstance(fetchContentUseCaseProvider.get(), contentItemDataMapperProvider.get());
  }

  public static GalleryViewModel_Factory create(
      Provider<FetchContentUseCase> fetchContentUseCaseProvider,
      Provider<ContentItemDataMapper> contentItemDataMapperProvider) {
    return new GalleryViewModel_Factory(fetchContentUseCaseProvider, contentItemDataMapperProvider);
  }

  /**
   * Because it is static, code that already holds both dependencies can build the view model
   * without any providers.
   */
  public static GalleryViewModel newInstance(FetchContentUseCase fetchContentUseCase,
      ContentItemDataMapper contentItemDataMapper) {
    return new GalleryViewModel(fetchContentUseCase, contentItemDataMapper);
  }
}
