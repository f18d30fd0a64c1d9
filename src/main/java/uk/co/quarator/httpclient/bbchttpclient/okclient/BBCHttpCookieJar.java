/*
 * Bridges OkHttp's cookie handling to a CookieStorage keyed by URL string. Cookies from a response
 * are written one at a time in Set-Cookie form, and for each request the stored header-style
 * string is split back into parsed cookies.
 */
package uk.co.quarator.httpclient.bbchttpclient.okclient;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import uk.co.quarator.httpclient.bbchttpclient.CookieStorage;

class BBCHttpCookieJar implements CookieJar {
    private CookieStorage cookieStorage;

    BBCHttpCookieJar(CookieStorage cookieStorage) {
        this.cookieStorage = cookieStorage;
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        // A null or empty stored string yields an empty list, so the request goes out with no
        // cookies.
        String cookieString = cookieStorage.getCookie(url.toString());
        List<Cookie> cookies = new ArrayList<>();
        if (cookieString != null) {
            if (!cookieString.isEmpty()) {
                String[] splitCookies = cookieString.split(";");
                for (String splitCookie : splitCookies) {
                    // Cookie.parse returns null for a piece it cannot parse, and that piece is
                    // skipped; for example "a=1;b=2" gives two cookies for this URL.
                    Cookie cookie = Cookie.parse(url, splitCookie);
                    if (cookie != null) {
                        cookies.add(cookie);
                    }
                }
            }
        }
        return cookies;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // Each cookie is stored separately under the request URL, not under the cookie's own
        // domain.
        for (Cookie cookie: cookies) {
            cookieStorage.setCookie(url.toString(), cookie.toString());
        }
    }
}
