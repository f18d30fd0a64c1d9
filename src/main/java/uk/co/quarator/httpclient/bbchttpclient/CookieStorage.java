/*
 * Reads and writes the cookie value kept for a URL.
 */
package uk.co.quarator.httpclient.bbchttpclient;

public interface CookieStorage {
    String getCookie(String url);

    void setCookie(String url, String value);
}
