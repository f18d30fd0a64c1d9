/*
 * Carries the URI to resolve and its source, both sent as query parameters of the resolver
 * request.
 */
package uk.co.quarator.deeplink.domain

data class ResolveLinkParams(val resolveUri: String, val source: LinkSource)
