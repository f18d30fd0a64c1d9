package bbc.mobile.news.v3.ui.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent

object CustomTabsHelper {

    /**
     * The custom tab's intent for the uri when a browser on the device offers custom tabs, else the
     * fallback's intent.
     */
    @JvmStatic
    fun createCustomTabIntent(context: Context, customTabsIntent: CustomTabsIntent, uri: Uri, fallback: () -> Intent): Intent {
        val packageName = CustomTabsClient.getPackageName(context, null) ?: return fallback()
        return customTabsIntent.intent.setPackage(packageName).setData(uri)
    }
}
