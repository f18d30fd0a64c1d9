/*
 * Decides whether going from one URL to another changes its parsed scheme or host. For example,
 * http to https on the same host counts as a redirect, while a new path alone does not.
 */
package uk.co.quarator.chrysalis.webbrowser

import android.net.Uri

internal object RedirectDetector {

    fun isProtocolOrDomainRedirect(currentUrl: String, newUrl: String): Boolean {
        return protocolRedirect(currentUrl, newUrl) ||
            domainRedirect(currentUrl, newUrl)
    }

    private fun protocolRedirect(currentUrl: String, newUrl: String) =
        Uri.parse(currentUrl).scheme != Uri.parse(newUrl).scheme

    private fun domainRedirect(currentUrl: String, newUrl: String) =
        Uri.parse(currentUrl).host != Uri.parse(newUrl).host
}
