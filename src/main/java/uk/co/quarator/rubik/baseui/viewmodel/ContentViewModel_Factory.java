/*
 * Builds ContentViewModel instances for dependency injection from a single provider of the
 * fetch-content use case. get resolves that provider on each call and returns a new view model
 * every time, while newInstance lets component code build one from a use case it has already
 * resolved.
 */
package uk.co.quarator.rubik.baseui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.rubik.content.usecase.FetchContentUseCase;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ContentViewModel_Factory implements Factory<ContentViewModel> {
  public final Provider<FetchContentUseCase> fetchContentUseCaseProvider;

  public ContentViewModel_Factory(Provider<FetchContentUseCase> fetchContentUseCaseProvider) {
    this.fetchContentUseCaseProvider = fetchContentUseCaseProvider;
  }

  @Override
  public ContentViewModel get() {
    // A use case is requested for each view model; whether instances share one depends on the
    // provider's scope.
    return newInstance(fetchContentUseCaseProvider.get());
  }

  public static ContentViewModel_Factory create(
      Provider<FetchContentUseCase> fetchContentUseCaseProvider) {
    return new ContentViewModel_Factory(fetchContentUseCaseProvider);
  }

  public static ContentViewModel newInstance(FetchContentUseCase fetchContentUseCase) {
    return new ContentViewModel(fetchContentUseCase);
  }
}
