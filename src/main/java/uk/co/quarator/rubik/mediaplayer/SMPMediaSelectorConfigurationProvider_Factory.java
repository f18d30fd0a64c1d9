/*
 * Builds SMPMediaSelectorConfigurationProvider objects for Dagger from three stored providers: a
 * stream of media selector base URLs, a stream of secure ones, and the agent config. The
 * constructor only keeps the providers, and nothing is resolved until get() runs. get() then asks
 * each provider in turn and hands the results to newInstance. create is the static way to wrap the
 * providers in a factory, while newInstance lets a caller that already holds the values skip the
 * providers.
 */
package uk.co.quarator.rubik.mediaplayer;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

import uk.co.quarator.smpan.MediaSelectorBaseUrl;
import uk.co.quarator.smpan.SecureMediaSelectorBaseUrl;

public final class SMPMediaSelectorConfigurationProvider_Factory implements Factory<SMPMediaSelectorConfigurationProvider> {
  private final Provider<Observable<MediaSelectorBaseUrl>> mediaSelectorBaseUrlProvider;

  private final Provider<Observable<SecureMediaSelectorBaseUrl>> secureMediaSelectorBaseUrlProvider;

  private final Provider<SmpAgentConfig> smpAgentConfigProvider;

  public SMPMediaSelectorConfigurationProvider_Factory(
      Provider<Observable<MediaSelectorBaseUrl>> mediaSelectorBaseUrlProvider,
      Provider<Observable<SecureMediaSelectorBaseUrl>> secureMediaSelectorBaseUrlProvider,
      Provider<SmpAgentConfig> smpAgentConfigProvider) {
    this.mediaSelectorBaseUrlProvider = mediaSelectorBaseUrlProvider;
    this.secureMediaSelectorBaseUrlProvider = secureMediaSelectorBaseUrlProvider;
    this.smpAgentConfigProvider = smpAgentConfigProvider;
  }

  @Override
  public SMPMediaSelectorConfigurationProvider get() {
    // Each call resolves all three providers afresh, in constructor-argument order, and builds a
    // new configuration provider; this method caches nothing, so any sharing depends on how the
    // providers behave.
    return newInstance(mediaSelectorBaseUrlProvider.get(), secureMediaSelectorBaseUrlProvider.get(), smpAgentConfigProvider.get());
  }

  public static SMPMediaSelectorConfigurationProvider_Factory create(
      Provider<Observable<MediaSelectorBaseUrl>> mediaSelectorBaseUrlProvider,
      Provider<Observable<SecureMediaSelectorBaseUrl>> secureMediaSelectorBaseUrlProvider,
      Provider<SmpAgentConfig> smpAgentConfigProvider) {
    return new SMPMediaSelectorConfigurationProvider_Factory(mediaSelectorBaseUrlProvider, secureMediaSelectorBaseUrlProvider, smpAgentConfigProvider);
  }

  /**
   * The Observables are passed through as they are; this method subscribes to neither and reads no
   * URL from them.
   */
  public static SMPMediaSelectorConfigurationProvider newInstance(
      Observable<MediaSelectorBaseUrl> mediaSelectorBaseUrl,
      Observable<SecureMediaSelectorBaseUrl> secureMediaSelectorBaseUrl,
      SmpAgentConfig smpAgentConfig) {
    return new SMPMediaSelectorConfigurationProvider(mediaSelectorBaseUrl, secureMediaSelectorBaseUrl, smpAgentConfig);
  }
}
