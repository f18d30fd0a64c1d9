package uk.co.quarator.chrysalis.core.feature

/**
 * The URL that deep links are resolved against.
 */
fun interface DeepLinkResolverUrlProvider {
    fun get(): String
}
