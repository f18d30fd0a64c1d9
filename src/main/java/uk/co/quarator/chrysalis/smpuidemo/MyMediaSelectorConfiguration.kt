/*
 * Supplies fixed media-selector settings to the demo's MediaSelectorClient: default request
 * parameters, the plain and secure endpoints, the media set, the user agent and the secure client
 * id.
 */
package uk.co.quarator.chrysalis.smpuidemo

import uk.co.quarator.mediaselector.MediaSelectorClientConfiguration
import uk.co.quarator.mediaselector.MediaSet
import uk.co.quarator.mediaselector.request.MediaSelectorRequestParameters

object MyMediaSelectorConfiguration : MediaSelectorClientConfiguration {
    /**
     * This is a getter, so every read builds a new MediaSelectorRequestParameters.
     */
    override val defaultParameters: MediaSelectorRequestParameters get() = MediaSelectorRequestParameters()
    override val mediaSelectorBaseUrl: String get() = "https://open.live.quarator.co.uk/mediaselector/6/select"
    override val secureMediaSelectorBaseUrl: String get() = "https://av-media-sslgate.live.quarator.co.uk/saml/mediaselector/6/select"
    /**
     * The media set is parsed from its name on each access rather than stored.
     */
    override val mediaSet: MediaSet get() = MediaSet.fromString("mobile-phone-main")
    override val userAgent: String get() = "userAgent"
    override val secureClientId: String get() = "smp"
}
