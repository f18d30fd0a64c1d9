/*
 * Turns the client's request object into an OkHttp Request. The validation methods let the caller
 * reject bad input first; buildRequest then adds the request's headers, one User-Agent header, the
 * method with any POST body, and an optional cache directive.
 */
package uk.co.quarator.httpclient.bbchttpclient.okclient;

import java.util.Map;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import uk.co.quarator.httpclient.request.BBCHttpRequest;
import uk.co.quarator.httpclient.useragent.UserAgent;

class OkHttpRequestAdapter {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/text; charset=utf-8");
    private final BBCHttpRequest<?> request;
    private UserAgent userAgent;

    OkHttpRequestAdapter(BBCHttpRequest<?> request, UserAgent userAgent) {
        this.request = request;
        this.userAgent = userAgent;
    }

    Request buildRequest() {
        Request.Builder requestBuilder = new Request.Builder().url(request.url);
        addHeaders(requestBuilder);

        // The request's own user agent takes precedence over the client-wide one given to the
        // constructor.
        if (request.userAgent != null) {
            addHeader(requestBuilder, "User-Agent", request.userAgent.toString());
        } else {
            addHeader(requestBuilder, "User-Agent", userAgent.toString());
        }

        applyMethod(requestBuilder);
        applyCachePolicy(requestBuilder);

        return requestBuilder.build();
    }

    boolean isValidMethod() {
        boolean valid = false;

        // Matching is exact and case-sensitive, so "get" or "PUT" is invalid and execute fails
        // before building.
        switch (request.method) {
            case "GET":
            case "POST":
            case "DELETE":
                valid = true;
        }

        return valid;
    }

    boolean isValidUrl() {
        HttpUrl parsedUrl = HttpUrl.parse(request.url);
        return parsedUrl != null;
    }

    private void applyCachePolicy(Request.Builder requestBuilder) {
        // Value 1 forces the network and 2 forces the cache; any other value leaves OkHttp's
        // default caching.
        switch (request.cachePolicy) {
            case 1:
                requestBuilder.cacheControl(CacheControl.FORCE_NETWORK);
                break;

            case 2:
                requestBuilder.cacheControl(CacheControl.FORCE_CACHE);
                break;
        }
    }

    private void applyMethod(Request.Builder requestBuilder) {
        switch (request.method) {
            case "GET":
                requestBuilder.get();
                break;

            case "POST":
                // A null media type means the body adds no Content-Type header, though one can
                // still come from the request headers.
                RequestBody body = RequestBody.create(null, request.postBody);
                requestBuilder.post(body);
                break;

            case "DELETE":
                requestBuilder.delete();
                break;
        }
    }

    private void addHeaders(Request.Builder requestBuilder) {
        if (request.headers.size() > 0) {
            for (Map.Entry<String, String> entry : request.headers.entrySet()) {
                addHeader(requestBuilder, entry.getKey(), entry.getValue());
            }
        }
    }

    private void addHeader(Request.Builder request, String header, String value) {
        request.addHeader(header, value);
    }
}
