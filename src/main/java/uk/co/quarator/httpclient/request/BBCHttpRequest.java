package uk.co.quarator.httpclient.request;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import uk.co.quarator.httpclient.processors.BBCHttpResponseProcessor;
import uk.co.quarator.httpclient.useragent.UserAgent;

/**
 * Made by BBCHttpRequestBuilder. Fields a caller leaves unset take the client's defaults: its user
 * agent, decorators, timeout and valid status codes.
 */
public class BBCHttpRequest<RESPONSE_TYPE> {
    public final String url;
    public final String method;
    public final Map<String, String> headers;
    public final String postBody;
    public final UserAgent userAgent;
    /**
     * 0 is OkHttp's default, 1 network only, 2 cache only.
     */
    public final int cachePolicy = 0;
    public final List<BBCHttpRequestDecorator> decorators = Collections.emptyList();
    public final List<Integer> validStatusCodes = null;
    public final long timeout = 0;
    public final BBCHttpResponseProcessor<RESPONSE_TYPE> responseProcessorChain;

    BBCHttpRequest(String url, String method, Map<String, String> headers, String postBody, UserAgent userAgent,
                   BBCHttpResponseProcessor<RESPONSE_TYPE> responseProcessorChain) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.postBody = postBody;
        this.userAgent = userAgent;
        this.responseProcessorChain = responseProcessorChain;
    }

    public boolean hasTimeout() {
        return timeout > 0;
    }
}
