/*
 * Fills the nine dependency fields of a SyncService from javax.inject Providers passed to the
 * constructor or to create. injectMembers calls get on each provider once per call and assigns the
 * results to the service's package-visible fields in a fixed order, starting with the network
 * utility and ending with the ABL interactor. The static inject methods each assign a single field
 * from a ready value and read no provider. Apart from its final provider references the injector
 * holds no state, so the same instance can serve many services.
 */
package bbc.mobile.news.v3.provider;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.images.ImageIdTransformer;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.rubik.ablinteractor.ABLFeatureProvider;
import uk.co.quarator.rubik.ablinteractor.ABLInteractor;
import uk.co.quarator.rubik.common.CommonNetworkUtil;

public final class SyncService_MembersInjector
    implements MembersInjector<SyncService> {
  /**
   * These providers mirror the SyncService fields one to one; each is stored once and never
   * replaced.
   */
  private final Provider<CommonNetworkUtil> networkUtilProvider;

  private final Provider<ImageIdTransformer> imageIdTransformerProvider;

  private final Provider<ImageManager> imageManagerProvider;

  /**
   * This field and the next hold providers, not the objects themselves, even though their names
   * have no Provider suffix.
   */
  private final Provider<DefaultContentProvider> defaultContentProvider;

  private final Provider<AppConfigurationProvider> appConfigurationProvider;

  private final Provider<FollowManager> followManagerProvider;

  private final Provider<ItemFetcher<ItemContent>> itemFetcherProvider;

  private final Provider<ABLFeatureProvider> ablFeatureProviderProvider;

  private final Provider<ABLInteractor> ablInteractorProvider;

  /**
   * Only stores the nine providers; nothing is resolved until injectMembers runs.
   */
  public SyncService_MembersInjector(
      Provider<CommonNetworkUtil> networkUtilProvider, Provider<ImageIdTransformer> imageIdTransformerProvider, Provider<ImageManager> imageManagerProvider, Provider<DefaultContentProvider> defaultContentProvider, Provider<AppConfigurationProvider> appConfigurationProvider, Provider<FollowManager> followManagerProvider, Provider<ItemFetcher<ItemContent>> itemFetcherProvider, Provider<ABLFeatureProvider> ablFeatureProviderProvider, Provider<ABLInteractor> ablInteractorProvider) {
    this.networkUtilProvider = networkUtilProvider;
    this.imageIdTransformerProvider = imageIdTransformerProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.defaultContentProvider = defaultContentProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.followManagerProvider = followManagerProvider;
    this.itemFetcherProvider = itemFetcherProvider;
    this.ablFeatureProviderProvider = ablFeatureProviderProvider;
    this.ablInteractorProvider = ablInteractorProvider;
  }

  @Override
  public void injectMembers(SyncService instance) {
    // Every provider is asked on each call, so injecting twice may give a service new objects or
    // the same ones, depending on the binding.
    instance.networkUtil = networkUtilProvider.get();

    instance.imageIdTransformer = imageIdTransformerProvider.get();

    instance.imageManager = imageManagerProvider.get();

    // SyncService passes this value and appConfigurationProvider into a new TopicsToSyncProvider
    // when it builds its adapter, so both must be set before that happens.
    instance.defaultContentProvider = defaultContentProvider.get();

    instance.appConfigurationProvider = appConfigurationProvider.get();

    instance.followManager = followManagerProvider.get();

    instance.itemFetcher = itemFetcherProvider.get();

    instance.ablFeatureProvider = ablFeatureProviderProvider.get();

    instance.ablInteractor = ablInteractorProvider.get();
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<SyncService> create(
      Provider<CommonNetworkUtil> networkUtilProvider, Provider<ImageIdTransformer> imageIdTransformerProvider, Provider<ImageManager> imageManagerProvider, Provider<DefaultContentProvider> defaultContentProvider, Provider<AppConfigurationProvider> appConfigurationProvider, Provider<FollowManager> followManagerProvider, Provider<ItemFetcher<ItemContent>> itemFetcherProvider, Provider<ABLFeatureProvider> ablFeatureProviderProvider, Provider<ABLInteractor> ablInteractorProvider) {
    return new SyncService_MembersInjector(networkUtilProvider, imageIdTransformerProvider, imageManagerProvider, defaultContentProvider, appConfigurationProvider, followManagerProvider, itemFetcherProvider, ablFeatureProviderProvider, ablInteractorProvider);
  }

  /**
   * Each static setter writes one field with the value given, with no null check, and leaves the
   * other fields untouched.
   */
  public static void injectMCommonNetworkUtil(SyncService instance, CommonNetworkUtil commonNetworkUtil) {
    instance.networkUtil = commonNetworkUtil;
  }

  public static void injectMImageIdTransformer(SyncService instance, ImageIdTransformer imageIdTransformer) {
    instance.imageIdTransformer = imageIdTransformer;
  }

  public static void injectMImageManager(SyncService instance, ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectMDefaultContentProvider(SyncService instance, DefaultContentProvider defaultContentProvider) {
    instance.defaultContentProvider = defaultContentProvider;
  }

  public static void injectMAppConfigurationProvider(SyncService instance, AppConfigurationProvider appConfigurationProvider) {
    instance.appConfigurationProvider = appConfigurationProvider;
  }

  public static void injectMFollowManager(SyncService instance, FollowManager followManager) {
    instance.followManager = followManager;
  }

  public static void injectMItemFetcher(SyncService instance, ItemFetcher<ItemContent> itemFetcher) {
    instance.itemFetcher = itemFetcher;
  }

  /**
   * Sets the ABL feature provider that SyncService later passes to its SyncAdapter.
   */
  public static void injectAblFeatureProvider(SyncService instance, ABLFeatureProvider ablFeatureProvider) {
    instance.ablFeatureProvider = ablFeatureProvider;
  }

  public static void injectAblInteractor(SyncService instance, ABLInteractor ablInteractor) {
    instance.ablInteractor = ablInteractor;
  }
}
