/*
 * Carries one HTTP answer: the raw body bytes, the status code, a single value per header name,
 * and the body as processed for the request.
 */
package uk.co.quarator.httpclient;

import java.util.Map;

public class BBCHttpResponse<RESPONSE_TYPE> {
    public final byte[] responseData;
    public final int responseCode;
    public final Map<String, String> responseHeaders;
    /**
     * The body as the request's response processor made it.
     */
    public final RESPONSE_TYPE responseObject;

    public BBCHttpResponse(byte[] responseData, int responseCode, Map<String, String> responseHeaders, RESPONSE_TYPE responseObject) {
        this.responseData = responseData;
        this.responseCode = responseCode;
        this.responseHeaders = responseHeaders;
        this.responseObject = responseObject;
    }
}
