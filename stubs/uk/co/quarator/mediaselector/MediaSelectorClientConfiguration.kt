// Stand-in for the media selector client library (it asks a media selector server, which cannot be had here; see README):
// what a client is configured with.
package uk.co.quarator.mediaselector

import uk.co.quarator.mediaselector.request.MediaSelectorRequestParameters

interface MediaSelectorClientConfiguration {
    val defaultParameters: MediaSelectorRequestParameters
    val mediaSelectorBaseUrl: String
    val secureMediaSelectorBaseUrl: String
    val mediaSet: MediaSet
    val userAgent: String
    val secureClientId: String
}
