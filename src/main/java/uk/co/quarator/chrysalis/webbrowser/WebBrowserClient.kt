package uk.co.quarator.chrysalis.webbrowser

import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import javax.inject.Inject

import uk.co.quarator.chrysalis.webbrowser.databinding.AcitivityFallbackWebBrowserBinding
import uk.co.quarator.chrysalis.webbrowser.ui.WebBrowserActivity

/**
 * Web browser client that deals with before and after events starting and finishing
 *
 * dagger injects here, so that we get a web browser client instance that we can
 * hook onto in the view using bind
 */
class WebBrowserClient @Inject constructor(private val activity: WebBrowserActivity) : WebViewClient() {
    private var binding: AcitivityFallbackWebBrowserBinding? = null

    /**
     * Hosts inside either configured domain stay in this WebView by returning false. Any other
     * URL, or one with no host, goes to the system with ACTION_VIEW, and returning true stops this
     * WebView from loading it.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val host = request.url?.host
        return if (host != null && (isHostInDomain(host, activity.getString(R.string.bbc_local_domain)) ||
                isHostInDomain(host, activity.getString(R.string.bbc_global_domain)))) {
            false
        } else {
            activity.startActivity(Intent(Intent.ACTION_VIEW, request.url))
            true
        }
    }

    private fun isHostInDomain(host: String, domain: String): Boolean {
        // Matches the domain itself or a subdomain, with or without a leading dot. For example,
        // "a.example.com" matches "example.com" but "badexample.com" does not, because the suffix
        // must start with a dot. A blank domain never matches.
        val bare = domain.trimStart('.')
        if (bare.isEmpty()) return false
        return host.equals(bare, ignoreCase = true) || host.endsWith(".$bare", ignoreCase = true)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        // binding stays null until bind() is called, so page events before that change nothing.
        binding?.let {
            it.webRefresh.isRefreshing = false
            activity.supportActionBar?.title = it.webView.title
            activity.supportActionBar?.subtitle = it.webView.url
            activity.invalidateOptionsMenu()
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        binding?.webRefresh?.isRefreshing = true
    }

    /**
     * Takes a databinding ref here, so the base activity doesn't need to concern itself
     * with databinding
     */
    fun bind(view: AcitivityFallbackWebBrowserBinding) {
        binding = view
    }
}
