package bbc.mobile.news.v3.ui.web

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.util.NetworkNotificationDisplayer
import bbc.mobile.news.v3.util.UrlUtils
import java.io.UnsupportedEncodingException
import java.net.URL
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import kotlin.text.startsWith
import kotlin.text.contains

object InAppBrowserHelper {

    /**
     * If there is no connectivity, triggers a connectivity reminder on the passed view.
     * Otherwise, opens the url as an e-mail if it is a mailto link, or else opens the web page
     * either in the chrome custom tab or in the web activity.
     *
     * @param context
     * @param view
     * @param url
     * @param counterName
     */
    @JvmStatic
    @JvmOverloads
    fun checkConnectivityAndOpenUrl(
        context: Context,
        view: View,
        url: String,
        counterName: String? = null
    ) {

        val networkNotificationDisplayer = NetworkNotificationDisplayer(context)

        // The reminder call's result is negated, so nothing opens when that call returns true.
        val shouldTriggerConnectivityReminder = !networkNotificationDisplayer.triggerConnectivityReminder(view)

        // Mailto urls are handled first and never reach openUrl.
        if (shouldTriggerConnectivityReminder && !openEmail(context, url)) {
            openUrl(context, url, counterName)
        }
    }

    /**
     * Creates an intent for opening the passed uri in:
     *
     * 1. A Custom Tab, if one is available
     * 2. Otherwise a Web View
     *
     * @param context - Context
     * @param url - uri to be opened in the web view or custom tab
     * @param counterName - counter name that will be passed to the WebViewActivity
     * @return Intent that opens up a Custom Tab or Web View activity
     */
    @JvmStatic
    fun createOpenUrlIntent(context: Context, url: String, counterName: String?): Intent {

        val uri = Uri.parse(url)

        var builder = CustomTabsIntent.Builder()
        builder.addDefaultShareMenuItem()
        builder.setToolbarColor(ContextCompat.getColor(context, R.color.index_red))
        builder.setShowTitle(true)

        val customTabsIntent = builder.build()
        // The fallback lambda builds the WebViewActivity intent, which is the only path that
        // receives counterName.
        return CustomTabsHelper.createCustomTabIntent(context, customTabsIntent, uri) { WebViewActivity.createIntent(context, uri, counterName) }
    }

    @JvmStatic
    fun openEmail(context: Context, url: String): Boolean {
        // Any mailto url returns true, even when UnsupportedEncodingException is caught, so
        // callers never retry it as a web page.
        if (url.startsWith("mailto:")) {
            try {
                val email = UrlUtils.getEmailFromUrl(url)
                val params = UrlUtils.getQueryParams(url)
                // The subject may be null, and it is then put as a null extra.
                val subject = params["subject"]

                val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(email))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                context.startActivity(emailIntent)
            } catch (exception: UnsupportedEncodingException) {
                exception.printStackTrace()
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, R.string.error_couldnt_open_link, Toast.LENGTH_LONG).show()
            }
            return true
        } else {
            return false
        }
    }

    /**
     * @param url relative or absolute live url to be displayed
     *
     * @return true if the url was launched
     */
    @JvmStatic
    fun openLiveWebPage(context: Context, url: String): Boolean {
        var identifier = context.getString(R.string.domain_name_string)
        val outputUrl = buildLiveUrl(url, identifier)
        // A null result means the url has no "/live/" segment, so nothing is started and false is
        // returned.
        if (outputUrl !== null) {
            val intent = InAppBrowserHelper.createOpenUrlIntent(context, outputUrl, null)
            context.startActivity(intent)
            return true
        }
        return false
    }

    /**
     * @param url string for url to be opened
     * @param counterName string to be used for the counter_name parameter for analytics
     *                    by the WebViewActivity.
     * When Chrome or other custom tabs is not available, starts WebViewActivity to open the url.
     */
    @JvmStatic
    fun openUrl(context: Context, url: String, counterName: String?) {
        val intent = InAppBrowserHelper.createOpenUrlIntent(context, url, counterName)

        try {
            // With no activity to handle the intent, a toast is shown instead of letting the
            // exception propagate.
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.error_couldnt_open_link, Toast.LENGTH_LONG).show()
        }
    }

    fun buildLiveUrl(urlString: String, appDomain: String): String? {
        var result: String? = null
        // "/live/" is matched case-insensitively, and any other url yields null.
        if (urlString.contains("/live/", true)) {
            var montageUrlDoesNotHaveCounterName = urlString
            if (urlString.contains("http")) {
                val url = URL(montageUrlDoesNotHaveCounterName)
                montageUrlDoesNotHaveCounterName = "https://$appDomain${url.path}${url.query?.let { "?" + it }
                    ?: ""}"
            } else {
                montageUrlDoesNotHaveCounterName = "https://$appDomain${urlString.replace("/cps", "")}"
            }
            result = montageUrlDoesNotHaveCounterName
        }
        return result
    }
}
