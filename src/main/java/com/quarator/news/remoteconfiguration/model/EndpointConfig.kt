/*
 * Pairs an endpoint URI string with the FetchOptions used to fetch it.
 */
package com.quarator.news.remoteconfiguration.model

import uk.co.quarator.colca.source.okhttp.FetchOptions

data class EndpointConfig(val uri: String, val fetchOptions: FetchOptions)
