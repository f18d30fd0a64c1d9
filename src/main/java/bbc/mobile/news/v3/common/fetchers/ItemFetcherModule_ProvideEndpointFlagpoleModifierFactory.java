/*
 * Supplies the option modifier for network requests. Each get() obtains an EndpointProvider and
 * builds a new modifier through ItemFetcherModule.endpointFlagpoleModifier, so the content
 * endpoint's status is read again on every call.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.common.provider.EndpointProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class ItemFetcherModule_ProvideEndpointFlagpoleModifierFactory
    implements Factory<Repository.OptionModifier<FetchOptions>> {
  private final Provider<EndpointProvider> endpointProvider;

  public ItemFetcherModule_ProvideEndpointFlagpoleModifierFactory(
      Provider<EndpointProvider> endpointProvider) {
    this.endpointProvider = endpointProvider;
  }

  public static ItemFetcherModule_ProvideEndpointFlagpoleModifierFactory create(
      Provider<EndpointProvider> endpointProvider) {
    return new ItemFetcherModule_ProvideEndpointFlagpoleModifierFactory(endpointProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException with the message below.
   */
  public static Repository.OptionModifier<FetchOptions> provideEndpointFlagpoleModifier(
      EndpointProvider endpointProvider) {
    return Preconditions.checkNotNull(
        ItemFetcherModule.endpointFlagpoleModifier(endpointProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Repository.OptionModifier<FetchOptions> get() {
    // The EndpointProvider is resolved only here, when a modifier is actually requested.
    return provideEndpointFlagpoleModifier(endpointProvider.get());
  }
}
