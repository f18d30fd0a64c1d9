/*
 * Produces media selector base URLs for the insecure and secure endpoint types from remote
 * configuration. Each method fetches the endpoint's flagpole status. Only when its message equals
 * the available message does it fetch the endpoint config and wrap its uri. Any other status
 * becomes an EndpointUnavailableException carrying that status message. onErrorReturn turns every
 * error into a base URL value, so the subscriber never receives an error.
 */
package com.quarator.news.remoteconfiguration.endpoint

import com.quarator.news.remoteconfiguration.model.EndPointType
import com.quarator.news.remoteconfiguration.model.EndpointConfig
import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases
import io.reactivex.Observable
import uk.co.quarator.rubik.common.EndpointUnavailableException
import uk.co.quarator.smpan.MediaSelectorBaseUrl
import uk.co.quarator.smpan.SecureMediaSelectorBaseUrl

class MediaSelectorEndpointProvider(
    private val remoteConfigUseCases: RemoteConfigUseCases,
) {

    fun insecureMediaSelector(): Observable<MediaSelectorBaseUrl> {

        // Cannot-interact and marked-down messages map to a URL built from "EndpointUnavailable".
        // The undefined message, any other message and every other error type map to the
        // no-argument constructor.
        val insecureErrorHandler = { e: Throwable ->
            when (e) {
                is EndpointUnavailableException -> {
                    when (e.message) {
                        EndpointFlagpoleModifier.Flagpole.STATE_CANNOT_INTERACT.message, EndpointFlagpoleModifier.Flagpole.STATE_MARKED_DOWN.message -> MediaSelectorBaseUrl("EndpointUnavailable")
                        else -> MediaSelectorBaseUrl()
                    }
                }
                else -> {
                    MediaSelectorBaseUrl()
                }
            }
        }

        // The status is matched by message text, not by enum identity.
        return remoteConfigUseCases.fetchEndpointStatus(EndPointType.MEDIA_SELECTOR_INSECURE)
            .flatMap {flagStatus ->
                if(EndpointFlagpoleModifier.Flagpole.STATE_AVAILABLE.message == flagStatus.message) {
                    // Fetches the status a second time and then, for each emission, the config.
                    // This second status value is not inspected.
                    remoteConfigUseCases.fetchEndpointStatus(EndPointType.MEDIA_SELECTOR_INSECURE)
                        .flatMap {
                            remoteConfigUseCases.fetchEndpointConfigByType(EndPointType.MEDIA_SELECTOR_INSECURE)
                        }
                }
                else{
                    // The status message is put in the exception so the error handler can tell the
                    // states apart.
                    Observable.error(EndpointUnavailableException(flagStatus.message))
                }
            }
            .map(EndpointConfig::uri)
            .map(::MediaSelectorBaseUrl)
            .onErrorReturn(insecureErrorHandler)

    }

    fun secureMediaSelector(): Observable<SecureMediaSelectorBaseUrl> {

        // Applies the same mapping as insecureErrorHandler but yields SecureMediaSelectorBaseUrl
        // values.
        val secureErrorHandler = { e: Throwable ->
            when (e) {
                is EndpointUnavailableException -> {
                    when (e.message) {
                        EndpointFlagpoleModifier.Flagpole.STATE_CANNOT_INTERACT.message, EndpointFlagpoleModifier.Flagpole.STATE_MARKED_DOWN.message -> SecureMediaSelectorBaseUrl("EndpointUnavailable")
                        else -> SecureMediaSelectorBaseUrl()
                    }
                }
                else -> {
                    SecureMediaSelectorBaseUrl()
                }
            }
        }

        // Follows insecureMediaSelector step for step, using the secure endpoint type.
        return remoteConfigUseCases.fetchEndpointStatus(EndPointType.MEDIA_SELECTOR_SECURE)
            .flatMap {flagStatus ->
                if(EndpointFlagpoleModifier.Flagpole.STATE_AVAILABLE.message == flagStatus.message) {
                    remoteConfigUseCases.fetchEndpointStatus(EndPointType.MEDIA_SELECTOR_SECURE)
                        .flatMap {
                            remoteConfigUseCases.fetchEndpointConfigByType(EndPointType.MEDIA_SELECTOR_SECURE)
                        }
                }
                else{
                    Observable.error(EndpointUnavailableException(flagStatus.message))
                }
            }
            .map(EndpointConfig::uri)
            .map(::SecureMediaSelectorBaseUrl)
            .onErrorReturn(secureErrorHandler)

    }

    companion object

}
