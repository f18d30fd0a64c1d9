/*
 * Supplies a ViewModel for Dagger: get takes a FetchContentUseCase from the held Provider, passes
 * it to bindContentViewModel on ViewModelModule, and rejects a null result. The binding is typed
 * as the plain ViewModel base class, so consumers see no more specific type.
 */
package uk.co.quarator.chrysalis.gallery.di.modules;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.rubik.content.usecase.FetchContentUseCase;

public final class ViewModelModule_BindContentViewModelFactory implements Factory<ViewModel> {
  private final Provider<FetchContentUseCase> useCaseProvider;

  public ViewModelModule_BindContentViewModelFactory(Provider<FetchContentUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ViewModel get() {
    return bindContentViewModel(useCaseProvider.get());
  }

  public static ViewModel bindContentViewModel(FetchContentUseCase fetchContentUseCase) {
    // checkNotNull throws with this message instead of letting a null ViewModel reach the caller.
    return Preconditions.checkNotNull(ViewModelModule.INSTANCE.bindContentViewModel(fetchContentUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the provider; no use case is fetched until get runs.
   */
  public static ViewModelModule_BindContentViewModelFactory create(
      Provider<FetchContentUseCase> useCaseProvider) {
    return new ViewModelModule_BindContentViewModelFactory(useCaseProvider);
  }
}
