/*
 * Holds the outcome of a blocking request as either a response or an error, tagged by Type. Only
 * the two static factories build it: success leaves the error null and failure leaves the response
 * null, so callers check getType before reading either.
 */
package uk.co.quarator.httpclient;

public class BBCHttpClientResult<RESPONSE_TYPE> {
    public enum Type { SUCCESS, FAILURE }

    private final Type type;
    private final BBCHttpResponse<RESPONSE_TYPE> response;
    private final BBCHttpClientError error;

    /**
     * Private, so that the type and the payload it carries cannot disagree.
     */
    private BBCHttpClientResult(Type type, BBCHttpResponse<RESPONSE_TYPE> response, BBCHttpClientError error) {
        this.type = type;
        this.response = response;
        this.error = error;
    }

    public static <RESPONSE_TYPE> BBCHttpClientResult<RESPONSE_TYPE> success(BBCHttpResponse<RESPONSE_TYPE> response) {
        return new BBCHttpClientResult<>(Type.SUCCESS, response, null);
    }

    public static <RESPONSE_TYPE> BBCHttpClientResult<RESPONSE_TYPE> failure(BBCHttpClientError error) {
        return new BBCHttpClientResult<>(Type.FAILURE, null, error);
    }

    public Type getType() {
        return type;
    }

    public BBCHttpResponse<RESPONSE_TYPE> getResponse() {
        return response;
    }

    public BBCHttpClientError getError() {
        return error;
    }
}
