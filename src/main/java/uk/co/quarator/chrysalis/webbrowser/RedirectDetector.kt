package uk.co.quarator.chrysalis.webbrowser

internal object RedirectDetector {

    /**
     * Protocol is checked first. The domain check runs only when that returns false.
     */
    fun isProtocolOrDomainRedirect(currentUrl: String, newUrl: String): Boolean {
        return protocolRedirect(currentUrl, newUrl) ||
            domainRedirect(currentUrl, newUrl)
    }
}
