/*
 * Names the function type that builds a request URL from a base URL and resolve parameters.
 */
package uk.co.quarator.deeplink.data

import uk.co.quarator.deeplink.domain.ResolveLinkParams

internal typealias UrlBuilder = (String, ResolveLinkParams) -> String
