package bbc.mobile.news.v3.di;

import android.content.Context;
import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideAssetRepositoryFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideItemFetcherFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideNetworkRepositoryFactory;
import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.v3.common.provider.policy.PolicyEndpointProvider;
import bbc.mobile.news.v3.model.content.ItemContent;

import com.quarator.news.remoteconfiguration.RemoteConfigInteractor;
import com.quarator.news.remoteconfiguration.model.Policy;

import javax.inject.Provider;
import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.chrysalis.abl.model.ContentResponse;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindSingleItemArticleActivity;

/**
 * Each activity or fragment factory field is a separate Provider, so every screen gets its own
 * subcomponent factory.
 */
public final class DaggerComponentApplicationInjector implements ComponentApplicationInjector {
  private final Context context;

  private final RemoteConfigModule remoteConfigModule;

  /**
   * These Provider fields are not final and are read with get() only at call time. They must be
   * assigned before any create method runs, or that call throws NullPointerException.
   */
  private Provider<OkHttpClientFactory> okHttpClientFactory;

  private Provider<PolicyEndpointProvider> policyEndpointProvider;

  private Provider<RemoteConfigInteractor> remoteConfigInteractor;

  private Provider<ActivityBuilder_BindSubMenuSettingsActivity.SubMenuSettingsActivitySubcomponent.Factory> subMenuSettingsActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindEditMyNewsActivity.EditMyNewsActivitySubcomponent.Factory> editMyNewsActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory> splashActivityFactory;

  private Provider<FragmentBuilder_BindTopLevelPagerFragment.TopLevelPagerFragmentSubcomponent.Factory> topLevelPagerFragmentFactory;

  private Provider<FragmentBuilder_BindCompleteFragment.CompleteFragmentSubcomponent.Factory> completeFragmentFactory;

  private Provider<ArticleUIBindModule_BindSingleItemArticleActivity.SingleItemArticleActivitySubcomponent.Factory> singleItemArticleActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent.Factory> webViewActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindPictureGalleryGridActivity.PictureGalleryGridActivitySubcomponent.Factory> pictureGalleryGridActivitySubcomponentFactory;

  private Repository<String, FetchOptions, ContentResponse> createContentNetworkRepository(
      ) {
    return AblInteractorModule_ProvideNetworkRepositoryFactory.provideNetworkRepository(okHttpClientFactory.get(), AblInteractorModule_ProvideResponseExtractorFactory.provideResponseExtractor(), remoteConfigInteractor.get());
  }

  private ItemFetcher<ItemContent> createItemFetcher() {
    // Nothing here is cached in a field. Each call builds the item network and asset repositories
    // again through their module methods.
    return ItemFetcherModule_ProvideItemFetcherFactory.provideItemFetcher(policyEndpointProvider.get(), createItemNetworkRepository(), createItemAssetRepository());
  }

  private Repository<String, FetchOptions, ItemContent> createItemNetworkRepository(
      ) {
    return ItemFetcherModule_ProvideNetworkRepositoryFactory.provideNetworkRepository(okHttpClientFactory.get(), itemContentDeserialiser(), endpointFlagpoleModifier());
  }

  private Repository<String, FetchOptions, Policy> createPolicyNetworkRepository() {
    // The module instance is passed in because its provider methods take it as an argument, unlike
    // the static item and content factories.
    return RemoteConfigModule_ProvideNetworkRepositoryFactory.provideNetworkRepository(remoteConfigModule, okHttpClientFactory.get(), RemoteConfigModule_ProvidePolicyExtractorFactory.providePolicyExtractor(remoteConfigModule));
  }

  private Repository<String, NoOptions, ContentResponse> createContentAssetRepository() {
    // This uses the same response extractor as the content network repository, so bundled assets
    // and network responses are parsed the same way.
    return AblInteractorModule_ProvideAssetRepositoryFactory.provideAssetRepository(context, AblInteractorModule_ProvideResponseExtractorFactory.provideResponseExtractor());
  }

  private Repository<String, NoOptions, ItemContent> createItemAssetRepository() {
    // This shares itemContentDeserialiser with the item network repository, so both sources yield
    // the same ItemContent form.
    return ItemFetcherModule_ProvideAssetRepositoryFactory.provideAssetRepository(context, itemContentDeserialiser());
  }

  @Override
  public void inject(DaggerMultiDexApplication application) {
    injectApplication(application);
  }
}
