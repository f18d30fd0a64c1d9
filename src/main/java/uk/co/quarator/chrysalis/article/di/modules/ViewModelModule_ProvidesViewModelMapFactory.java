/*
 * Supplies a ViewModel by taking an ArticleViewModel from its provider and passing it through the
 * module's providesViewModelMap. The empty scope metadata means this factory caches nothing. The
 * qualifier metadata records that the binding carries a javax.inject.Named qualifier.
 */
package uk.co.quarator.chrysalis.article.di.modules;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.article.ui.ArticleViewModel;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ViewModelModule_ProvidesViewModelMapFactory implements Factory<ViewModel> {
  public final Provider<ArticleViewModel> viewModelProvider;

  public ViewModelModule_ProvidesViewModelMapFactory(
      Provider<ArticleViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return providesViewModelMap(viewModelProvider.get());
  }

  public static ViewModelModule_ProvidesViewModelMapFactory create(
      Provider<ArticleViewModel> viewModelProvider) {
    return new ViewModelModule_ProvidesViewModelMapFactory(viewModelProvider);
  }

  public static ViewModel providesViewModelMap(ArticleViewModel viewModel) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never yields
    // null.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.providesViewModelMap(viewModel));
  }
}
