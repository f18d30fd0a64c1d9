package uk.co.quarator.httpclient;

public class BBCHttpClientError {
    public final int code;
    public final String message;
    /**
     * The response that was received, or null when none arrived.
     */
    public final BBCHttpResponse response;

    public BBCHttpClientError(int code, String message) {
        this(code, message, null);
    }

    public BBCHttpClientError(int code, String message, BBCHttpResponse response) {
        this.code = code;
        this.message = message;
        this.response = response;
    }
}
