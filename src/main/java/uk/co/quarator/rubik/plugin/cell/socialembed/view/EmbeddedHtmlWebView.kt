/*
 * A WebView that renders a generated HTML string and hands link taps to onUrlClicked instead of
 * navigating. It also turns the page's JavaScript callbacks into Kotlin onLoad and onError calls.
 * loadHtml first cancels any current load, then registers a new bridge object, then loads the
 * page. The bridge removes itself after reporting success or after its error path runs.
 */
package uk.co.quarator.rubik.plugin.cell.socialembed.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

@SuppressLint("SetJavaScriptEnabled")
class EmbeddedHtmlWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {
    
    /**
     * A no-op by default. The owner assigns this to receive each URL the page tries to open.
     */
    var onUrlClicked: (String) -> Unit = {}
    /**
     * Passed to loadDataWithBaseURL, so the page loads with this URL as its base instead of having
     * none.
     */
    private val baseUrl = "http://www.broadcaster.example"

    /**
     * Must match the object name the page script calls, for example
     * javascriptInterface.onHtmlLoaded() in the tweet page.
     */
    private val javascriptInterfaceName = "javascriptInterface"

    init {
        // Makes the WebView draw the whole document, not just the visible part.
        enableSlowWholeDocumentDraw()
        isVerticalScrollBarEnabled = false
        webViewClient = object : WebViewClient() {
            // Links are handed to the listener instead of being opened in this view
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                request?.let { onUrlClicked(it.url.toString()) }
                // Returning true blocks navigation for every request, even when the request is
                // null and no URL is reported.
                return true
            }
        }
        settings.run {
            domStorageEnabled = true
            javaScriptEnabled = true
        }
    }

    fun cancelLoading() {
        stopLoading()
        removeJavascriptInterface(javascriptInterfaceName)
    }

    fun loadHtml(html: String, onLoad: () -> Unit, onError: () -> Unit) {
        cancelLoading()

        // JavascriptInterface methods run on a background thread, which is why each callback posts
        // its work to the view's handler.
        addJavascriptInterface(object {
            @JavascriptInterface
            fun onHtmlError() {
                // The handler is null when the view is not attached, and the callback is then
                // dropped.
                handler?.post(object : Runnable {
                    override fun run() {
                        cancelLoading()
                        onError()
                    }
                })
            }

            @JavascriptInterface
            fun onHtmlLoaded() {
                handler?.post(object : Runnable {
                    override fun run() {
                        // Only report success if the container actually rendered some content
                        evaluateJavascript(
                            "document.getElementById('container').scrollHeight > 0",
                            object : ValueCallback<String> {
                                override fun onReceiveValue(s: String?) {
                                    // evaluateJavascript returns the result as JSON text, so s is
                                    // "true" or "false". toBoolean accepts only "true", ignoring
                                    // case.
                                    if (s != null && s.toBoolean()) {
                                        onLoad()
                                        removeJavascriptInterface(javascriptInterfaceName)
                                    } else {
                                        // A zero-height container or a null result is routed
                                        // through the same error path that removes the bridge and
                                        // calls onError.
                                        onHtmlError()
                                    }
                                }
                            })
                    }
                })
            }
        }, javascriptInterfaceName)

        // Passing null for the mime type lets WebView treat the data as text/html.
        loadDataWithBaseURL(baseUrl, html, null, null, null)
    }
}
