/*
 * Contract for running a BBCHttpRequest in two ways. makeRequest blocks and returns the outcome as
 * a result value; sendRequest reports through a success or error callback and returns a task that
 * can cancel it.
 */
package uk.co.quarator.httpclient;

import uk.co.quarator.httpclient.request.BBCHttpRequest;

public interface BBCHttpClient {
    /**
     * Blocks until the request completes or fails.
     */
    <RESPONSE_TYPE> BBCHttpClientResult<RESPONSE_TYPE> makeRequest(BBCHttpRequest<RESPONSE_TYPE> request);

    <RESPONSE_TYPE> BBCHttpTask sendRequest(BBCHttpRequest<RESPONSE_TYPE> request,
                                            SuccessCallback<RESPONSE_TYPE> successCallback,
                                            ErrorCallback errorCallback);

    interface SuccessCallback<RESPONSE_TYPE> {
        void success(BBCHttpResponse<RESPONSE_TYPE> response);
    }

    interface ErrorCallback {
        void error(BBCHttpClientError error);
    }
}
