/*
 * Collects a request's URL, method, headers, body and user agent, and builds a BBCHttpRequest from
 * them. Only to creates a builder, and that fixes the response type to raw bytes. The setters
 * chain, and each build makes a new request from the current values.
 */
package uk.co.quarator.httpclient.request;

import java.util.HashMap;
import java.util.Map;

import uk.co.quarator.httpclient.processors.BBCHttpResponseProcessor;
import uk.co.quarator.httpclient.useragent.UserAgent;

public class BBCHttpRequestBuilder<RESPONSE_TYPE> {
    private final String url;
    private final BBCHttpResponseProcessor<RESPONSE_TYPE> responseProcessor;
    private String method = "GET";
    /**
     * The defaults are GET, no headers, an empty body and no user agent; the request then falls
     * back to the client's own user agent.
     */
    private Map<String, String> headers = new HashMap<>();
    private String postBody = "";
    private UserAgent userAgent;

    private BBCHttpRequestBuilder(String url, BBCHttpResponseProcessor<RESPONSE_TYPE> responseProcessor) {
        this.url = url;
        this.responseProcessor = responseProcessor;
    }

    /**
     * A request for the body as raw bytes, by GET unless a method is given.
     */
    public static BBCHttpRequestBuilder<byte[]> to(String url) {
        // The identity processor hands the body back unchanged.
        return new BBCHttpRequestBuilder<>(url, data -> data);
    }

    public BBCHttpRequestBuilder<RESPONSE_TYPE> withMethod(String method) {
        this.method = method;
        return this;
    }

    public BBCHttpRequestBuilder<RESPONSE_TYPE> withHeaders(Map<String, String> headers) {
        // Replaces the whole map and keeps the caller's reference, so later changes to that map
        // show in every request built from it.
        this.headers = headers;
        return this;
    }

    public BBCHttpRequestBuilder<RESPONSE_TYPE> withPostBody(String postBody) {
        this.postBody = postBody;
        return this;
    }

    public BBCHttpRequestBuilder<RESPONSE_TYPE> withUserAgent(UserAgent userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public BBCHttpRequest<RESPONSE_TYPE> build() {
        return new BBCHttpRequest<>(url, method, headers, postBody, userAgent, responseProcessor);
    }
}
