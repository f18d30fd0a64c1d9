/*
 * Dagger-generated implementation of SearchComponent. The factory takes a CoreComponent and builds
 * SearchComponentImpl. Its constructor wires a provider chain for SearchViewModel from the core
 * dependencies and SearchModule. inject then writes the view model provider, a new adapter and a
 * tracking presenter into the fragment's fields. Nothing is scoped: each get() and each inject
 * builds fresh objects.
 */
package uk.co.quarator.chrysalis.search.di;

import androidx.paging.PagingConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.core.network.DispatcherProvider;
import uk.co.quarator.chrysalis.plugin.ChrysalisContentCardPlugin_Factory;
import uk.co.quarator.chrysalis.search.ui.SearchFragment;
import uk.co.quarator.chrysalis.search.ui.SearchViewModel;
import uk.co.quarator.chrysalis.search.ui.SearchViewModel_Factory;
import uk.co.quarator.chrysalis.search.ui.adapters.SearchAdapter_Factory;
import uk.co.quarator.chrysalis.search.util.PaginationScrollListener;
import uk.co.quarator.rubik.rubiktime.CurrentTime;
import uk.co.quarator.rubik.search.interactor.ArticleSearchUseCase;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSearchComponent {
  private DaggerSearchComponent() {
  }

  public static SearchComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SearchComponent.Factory {
    @Override
    public SearchComponent create(CoreComponent coreComponent) {
      // A null core component fails here, before any provider is built.
      Preconditions.checkNotNull(coreComponent);
      return new SearchComponentImpl(coreComponent);
    }
  }

  private static final class SearchComponentImpl implements SearchComponent {
    private final SearchComponentImpl searchComponentImpl = this;

    private final CoreComponent coreComponent;

    private final Provider<SearchViewModel> searchViewModelProvider;

    private SearchComponentImpl(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      // This provider has no scope, so each get() builds a new search use case, with its own
      // repository and cache.
      Provider<ArticleSearchUseCase> articleSearchUseCaseProvider = () -> SearchModule.INSTANCE.provideArticleSearchUseCase(
          coreComponentParam.getContext(), coreComponentParam.getOkHttpClient(), SearchUrlBuilderModule_BindUrlBuilderFactory.bindUrlBuilder());
      // DispatcherProvider and CurrentTime are created anew for each view model. The PagingConfig
      // is built once, with a page size of RESULTS_PER_PAGE, and shared.
      this.searchViewModelProvider = SearchViewModel_Factory.create(articleSearchUseCaseProvider, DispatcherProvider::new,
          InstanceFactory.create(new PagingConfig(PaginationScrollListener.RESULTS_PER_PAGE)), CurrentTime::new);
    }

    @Override
    public void inject(SearchFragment fragment) {
      // The fragment receives the provider, not a view model. The fragment decides when get() is
      // called.
      fragment.viewModelProvider = searchViewModelProvider;
      // Each inject creates a new adapter, with a new content-card plugin that uses the core image
      // loader.
      fragment.adapter = SearchAdapter_Factory.newInstance(ChrysalisContentCardPlugin_Factory.create(coreComponent::getImageLoader).get());
      fragment.trackingPresenter = SearchModule_ProvideTrackingPresenterFactory.provideTrackingPresenter(coreComponent.getTrackingService());
    }
  }
}
