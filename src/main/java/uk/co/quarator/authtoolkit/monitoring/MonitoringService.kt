/*
 * Reports errors without waiting for the outcome: each call builds a request through the factory
 * and hands it to the HTTP client. Both callbacks discard what they receive, so the caller never
 * learns whether the report arrived.
 */
package uk.co.quarator.authtoolkit.monitoring

import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.BBCHttpClientError
import uk.co.quarator.httpclient.BBCHttpResponse

class MonitoringService(
    private val httpClient: BBCHttpClient,
    private val requestFactory: MonitoringRequestFactory
) : Reporter {
    override fun reportError(errorCode: ErrorCode, errorEvent: String?) {
        val request = requestFactory.createRequest(errorCode, errorEvent)

        httpClient.sendRequest(
            request,
            this::onResponseReceived,
            this::onRequestError
        )
    }

    private fun onResponseReceived(response: BBCHttpResponse) {
        // The response is ignored
    }

    private fun onRequestError(e: BBCHttpClientError) {
        // Errors are ignored
    }
}
