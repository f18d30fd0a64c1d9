/*
 * Combines the insecure and secure media selector endpoints into one player media selector
 * configuration. Each endpoint URL is looked up and wrapped in its own base URL type. A failed
 * lookup is replaced by a fallback URL object, so the zip can still emit. The zipped pair becomes
 * a configuration that also carries the generated user agent and a fixed media set.
 */
package bbc.mobile.news.v3.media;

import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.common.provider.EndpointUnavailableException;
import bbc.mobile.news.v3.model.app.EndPointParams;
import bbc.mobile.news.v3.util.UserAgentUtilKt;

import com.quarator.news.remoteconfiguration.endpoint.EndpointFlagpoleModifier;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import uk.co.quarator.mediaselector.MediaSet;
import uk.co.quarator.smpan.MediaSelectorBaseUrl;
import uk.co.quarator.smpan.SMPMediaSelectorConfiguration;
import uk.co.quarator.smpan.SecureMediaSelectorBaseUrl;

class SMPMediaSelectorConfigurationProvider {
    private final EndpointProvider endpointProvider;

    public SMPMediaSelectorConfigurationProvider(EndpointProvider endpointProvider) {
        this.endpointProvider = endpointProvider;
    }

    public Observable<SMPMediaSelectorConfiguration> fetchConfiguration() {

        // zip pairs one item from each source, so nothing is emitted until both lookups have
        // produced a value. Because onErrorReturn sits after map on each side, an error from
        // either the lookup or the wrapping becomes a value, and a single failure never ends the
        // combined stream.
        return Observable.zip(
                endpointProvider.getUrlIfAvailable(EndPointParams.EndPoint.MEDIA_SELECTOR_INSECURE)
                        .map(MediaSelectorBaseUrl::new)
                        .onErrorReturn(insecureErrorHandler),
                endpointProvider.getUrlIfAvailable(EndPointParams.EndPoint.MEDIA_SELECTOR_SECURE)
                        .map(SecureMediaSelectorBaseUrl::new)
                        .onErrorReturn(secureErrorHandler),
                RemoteSMPMediaSelectorConfiguration::new
        );
    }

    /**
     * Instance field initialisers run during construction, so both handlers are already set
     * whenever fetchConfiguration is called. If the error is an EndpointUnavailableException whose
     * flagpole is STATE_CANNOT_INTERACT or STATE_MARKED_DOWN, this returns a URL built from the
     * text EndpointUnavailable. Any other error, including other flagpole states, gets the
     * no-argument default URL.
     */
    private final Function<Throwable, MediaSelectorBaseUrl> insecureErrorHandler = (throwable) -> {
        if (throwable instanceof EndpointUnavailableException) {
            EndpointUnavailableException eux = (EndpointUnavailableException) throwable;
            EndpointFlagpoleModifier.Flagpole epxStatus = eux.getStatus();
            if (epxStatus == EndpointFlagpoleModifier.Flagpole.STATE_CANNOT_INTERACT ||
                epxStatus == EndpointFlagpoleModifier.Flagpole.STATE_MARKED_DOWN) {
                return new MediaSelectorBaseUrl("EndpointUnavailable");
            }
        }
        return new MediaSelectorBaseUrl();
    };

    /**
     * Makes the same decision as insecureErrorHandler but produces the secure URL type. Any change
     * to the flagpole states checked must be made in both handlers.
     */
    private final Function<Throwable, SecureMediaSelectorBaseUrl> secureErrorHandler= (throwable) -> {
        if (throwable instanceof EndpointUnavailableException) {
            EndpointUnavailableException eux = (EndpointUnavailableException) throwable;
            EndpointFlagpoleModifier.Flagpole epxStatus = eux.getStatus();
            if (epxStatus == EndpointFlagpoleModifier.Flagpole.STATE_CANNOT_INTERACT ||
                epxStatus == EndpointFlagpoleModifier.Flagpole.STATE_MARKED_DOWN) {
                return new SecureMediaSelectorBaseUrl("EndpointUnavailable");
            }
        }
        return new SecureMediaSelectorBaseUrl();
    };

    private static class RemoteSMPMediaSelectorConfiguration extends SMPMediaSelectorConfiguration {
        RemoteSMPMediaSelectorConfiguration(
                final MediaSelectorBaseUrl insecureMediaSelectorUrl,
                final SecureMediaSelectorBaseUrl secureMediaSelectorUrl
        ) {
            // The user agent is generated once for each configuration and passed on as a string.
            super(insecureMediaSelectorUrl, secureMediaSelectorUrl, UserAgentUtilKt.genererateUserAgent().toString());
        }

        @Override
        public MediaSet getMediaSet() {
            // Every configuration asks for the fixed mobile-phone-main media set.
            return MediaSet.fromString("mobile-phone-main");
        }
    }
}
