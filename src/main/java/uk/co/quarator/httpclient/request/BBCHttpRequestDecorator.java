/*
 * Transforms a request before it is sent, keeping its response type unchanged.
 */
package uk.co.quarator.httpclient.request;

public interface BBCHttpRequestDecorator {
    <RESPONSE_TYPE> BBCHttpRequest<RESPONSE_TYPE> decorateRequest(BBCHttpRequest<RESPONSE_TYPE> request);
}
