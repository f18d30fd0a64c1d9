/*
 * factory() hands out a Factory that rejects null arguments and builds one ArticleComponentImpl.
 * Its constructor wires the whole provider graph once, and inject then only pulls the fragment
 * factory into the activity. Four providers are scoped and made once per component: the share
 * provider, the view model factory, the cell plugins and the fragment factory. The view model, the
 * repository and the page fragments are made anew on every get.
 */
package uk.co.quarator.chrysalis.article.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.article.di.modules.ViewModelModule_ProvidesViewModelMapFactory;
import uk.co.quarator.chrysalis.article.mapper.ArticleDirectionsMapperFactory;
import uk.co.quarator.chrysalis.article.model.ArticleShareProvider;
import uk.co.quarator.chrysalis.article.model.ArticleShareProvider_Factory;
import uk.co.quarator.chrysalis.article.ui.ArticleActivity;
import uk.co.quarator.chrysalis.article.ui.ArticleActivity_MembersInjector;
import uk.co.quarator.chrysalis.article.ui.ArticleFragment;
import uk.co.quarator.chrysalis.article.ui.ArticleFragment_Factory;
import uk.co.quarator.chrysalis.article.ui.ArticlePageFragment;
import uk.co.quarator.chrysalis.article.ui.ArticlePageFragment_Factory;
import uk.co.quarator.chrysalis.article.ui.ArticleViewModel;
import uk.co.quarator.chrysalis.article.ui.ArticleViewModel_Factory;
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext;
import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory_Factory;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.chrysalis.readstate.di.ReadStateModule_ProvideMarkContentReadUseCaseFactory;
import uk.co.quarator.chrysalis.readstate.di.ReadStateModule_ProvideReadContentRepositoryFactory;
import uk.co.quarator.chrysalis.readstate.domain.ReadContentRepository;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins_Factory;
import uk.co.quarator.rubik.rubiktime.CurrentTime;

/**
 * Wires the article screen: the pager fragment and its pages, which share one share provider, and
 * the page view model behind the "Article" view model factory. Everything else comes from the
 * CoreComponent, asked again on every get().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerArticleComponent {
  public static ArticleComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ArticleComponent.Factory {
    @Override
    public ArticleComponent create(CoreComponent coreComponent, BottomNavContext bottomNavContext) {
      // Fails fast at creation with a NullPointerException instead of on the first core lookup.
      Preconditions.checkNotNull(coreComponent);
      Preconditions.checkNotNull(bottomNavContext);
      return new ArticleComponentImpl(coreComponent, bottomNavContext);
    }
  }

  private static final class ArticleComponentImpl implements ArticleComponent {
    private final Provider<AppFragmentFactory> appFragmentFactoryProvider;

    private ArticleComponentImpl(CoreComponent core, BottomNavContext bottomNavContext) {
      // DoubleCheck caches the first instance, so the pager fragment and every view model made by
      // this component receive the same ArticleShareProvider.
      Provider<ArticleShareProvider> articleShareProvider = DoubleCheck.provider(ArticleShareProvider_Factory.create());
      // Unscoped: each get builds a new repository from the core context, and a null context from
      // the core throws at that moment.
      Provider<ReadContentRepository> readContentRepositoryProvider = ReadStateModule_ProvideReadContentRepositoryFactory.create(
          () -> Preconditions.checkNotNullFromComponent(core.getContext()));
      // Unscoped: each get builds a new ArticleViewModel and a new ArticleDirectionsMapperFactory.
      // The mapper factory pairs the core's bottom-nav preferences with the BottomNavContext bound
      // at creation, and each build gets a new CurrentTime.
      Provider<ArticleViewModel> articleViewModelProvider = ArticleViewModel_Factory.create(
          () -> Preconditions.checkNotNullFromComponent(core.getFetchContentUseCase()),
          () -> Preconditions.checkNotNullFromComponent(core.getRxJavaScheduler()),
          () -> new ArticleDirectionsMapperFactory(Preconditions.checkNotNullFromComponent(core.getBottomNavPreferences()), bottomNavContext),
          articleShareProvider,
          () -> Preconditions.checkNotNullFromComponent(core.getTrackingService()),
          ReadStateModule_ProvideMarkContentReadUseCaseFactory.create(readContentRepositoryProvider, CurrentTime::new,
              () -> Preconditions.checkNotNullFromComponent(core.getSignInProvider())),
          () -> Preconditions.checkNotNullFromComponent(core.getAppConfigUseCase()),
          () -> Preconditions.checkNotNullFromComponent(core.getOptimizelyService()),
          CurrentTime::new,
          () -> Preconditions.checkNotNullFromComponent(core.getRefreshUseCase()),
          () -> Preconditions.checkNotNullFromComponent(core.getPreferences()));
      // A one-entry map keyed by the ArticleViewModel class. The raw cast fits the module's
      // provider, typed as ViewModel, into the map's value type.
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
          .put(ArticleViewModel.class, (Provider) ViewModelModule_ProvidesViewModelMapFactory.create(articleViewModelProvider))
          .build();
      // SingleCheck builds the ViewModelFactory on first get and returns that instance after. The
      // map it captures holds providers, so view models are still created anew through it.
      Provider<ViewModelFactory> viewModelFactoryProvider = SingleCheck.provider(() -> new ViewModelFactory(viewModelMapProvider.get()));
      Provider<ContentCellPlugins> contentCellPluginsProvider = SingleCheck.provider(ContentCellPlugins_Factory.create(
          () -> Preconditions.checkNotNullFromComponent(core.getPlugins())));
      // Each get makes a new page fragment, but all of them share the cached view model factory
      // and cell plugins.
      Provider<ArticlePageFragment> articlePageFragmentProvider = ArticlePageFragment_Factory.create(
          viewModelFactoryProvider,
          contentCellPluginsProvider,
          () -> Preconditions.checkNotNullFromComponent(core.getChartBeat()),
          () -> Preconditions.checkNotNullFromComponent(core.getOptimizelyService()),
          () -> Preconditions.checkNotNullFromComponent(core.getPreferences()));
      // Two entries: ArticleFragment, built with the shared share provider, and
      // ArticlePageFragment from the provider above.
      Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> fragmentMapProvider = MapProviderFactory.<Class<? extends Fragment>, Fragment>builder(2)
          .put(ArticleFragment.class, (Provider) ArticleFragment_Factory.create(articleShareProvider))
          .put(ArticlePageFragment.class, (Provider) articlePageFragmentProvider)
          .build();
      this.appFragmentFactoryProvider = SingleCheck.provider(AppFragmentFactory_Factory.create(fragmentMapProvider));
    }

    @Override
    public void inject(ArticleActivity activity) {
      // The fragment factory is SingleCheck-cached, so injecting several activities through one
      // component hands them all the same AppFragmentFactory.
      ArticleActivity_MembersInjector.injectFragmentFactory(activity, appFragmentFactoryProvider.get());
    }
  }
}
