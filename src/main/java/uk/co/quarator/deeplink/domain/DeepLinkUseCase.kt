package uk.co.quarator.deeplink.domain

/**
 * Suspending lookup that turns a URL into a deep-link target; implementations may return null.
 */
interface DeepLinkUseCase {
    suspend fun getDeepLinkInfo(url: String): DeepLinkModel?
}
