/*
 * Stores and reads cookies through the platform WebView CookieManager singleton, so cookies
 * written here are seen by the app's WebViews and the other way round.
 */
package uk.co.quarator.httpclient.bbchttpclient.okclient;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import uk.co.quarator.httpclient.bbchttpclient.CookieStorage;

class AndroidWebKitCookieStorage implements CookieStorage {
    public AndroidWebKitCookieStorage(Context context){
        // Only on releases before API level 21 is the legacy sync manager initialised with the
        // context, before any cookie is read or written.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(context);
        }
    }

    @Override
    public String getCookie(String url) {
        return CookieManager.getInstance().getCookie(url);
    }

    @Override
    public void setCookie(String url, String value) {
        CookieManager.getInstance().setCookie(url, value);
    }
}
