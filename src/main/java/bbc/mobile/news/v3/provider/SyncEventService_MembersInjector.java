/*
 * Sets the six dependency fields of a SyncEventService from javax.inject Providers held by this
 * injector. The constructor and create only store the providers. injectMembers then calls get on
 * each one and writes the results straight into the service's fields, in the order shown. The
 * static inject methods each set one field from a value the caller already has and touch no
 * provider. The injector keeps nothing but its providers, so one instance can inject any number of
 * services.
 */
package bbc.mobile.news.v3.provider;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.images.ImageIdTransformer;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncEventService_MembersInjector
    implements MembersInjector<SyncEventService> {
  /**
   * One provider per injectable field of SyncEventService; all are final and set once in the
   * constructor.
   */
  private final Provider<AppConfigurationProvider> appConfigurationProvider;

  private final Provider<ImageIdTransformer> imageIdTransformerProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<FollowManager> followManagerProvider;

  private final Provider<ItemFetcher<ItemContent>> itemFetcherProvider;

  /**
   * Only stores the providers; no get call happens here, so nothing is resolved until
   * injectMembers runs.
   */
  public SyncEventService_MembersInjector(
      Provider<AppConfigurationProvider> appConfigurationProvider, Provider<ImageIdTransformer> imageIdTransformerProvider, Provider<EndpointProvider> endpointProvider, Provider<ImageManager> imageManagerProvider, Provider<FollowManager> followManagerProvider, Provider<ItemFetcher<ItemContent>> itemFetcherProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.imageIdTransformerProvider = imageIdTransformerProvider;
    this.endpointProvider = endpointProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.followManagerProvider = followManagerProvider;
    this.itemFetcherProvider = itemFetcherProvider;
  }

  @Override
  public void injectMembers(SyncEventService instance) {
    // Each injectMembers call asks every provider again, so whether two services share an object
    // depends on the provider's binding, not on this class.
    instance.appConfigurationProvider = appConfigurationProvider.get();

    instance.imageIdTransformer = imageIdTransformerProvider.get();

    instance.endpointProvider = endpointProvider.get();

    instance.imageManager = imageManagerProvider.get();

    instance.followManager = followManagerProvider.get();

    instance.itemFetcher = itemFetcherProvider.get();
  }

  /**
   * Same as the constructor; it lets callers build the injector through a static factory.
   */
  public static MembersInjector<SyncEventService> create(
      Provider<AppConfigurationProvider> appConfigurationProvider, Provider<ImageIdTransformer> imageIdTransformerProvider, Provider<EndpointProvider> endpointProvider, Provider<ImageManager> imageManagerProvider, Provider<FollowManager> followManagerProvider, Provider<ItemFetcher<ItemContent>> itemFetcherProvider) {
    return new SyncEventService_MembersInjector(appConfigurationProvider, imageIdTransformerProvider, endpointProvider, imageManagerProvider, followManagerProvider, itemFetcherProvider);
  }

  /**
   * Writes one field with the given value and reads no provider, so it can be called without
   * building an injector.
   */
  public static void injectMAppConfigurationProvider(SyncEventService instance, AppConfigurationProvider appConfigurationProvider) {
    instance.appConfigurationProvider = appConfigurationProvider;
  }

  public static void injectMImageIdTransformer(SyncEventService instance, ImageIdTransformer imageIdTransformer) {
    instance.imageIdTransformer = imageIdTransformer;
  }

  public static void injectMEndpointProvider(SyncEventService instance, EndpointProvider endpointProvider) {
    instance.endpointProvider = endpointProvider;
  }

  public static void injectMImageManager(SyncEventService instance, ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectMFollowManager(SyncEventService instance, FollowManager followManager) {
    instance.followManager = followManager;
  }

  public static void injectMItemFetcher(SyncEventService instance, ItemFetcher<ItemContent> itemFetcher) {
    instance.itemFetcher = itemFetcher;
  }
}
