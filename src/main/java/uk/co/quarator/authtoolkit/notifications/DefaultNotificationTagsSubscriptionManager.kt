/*
 * Subscribes and unsubscribes notification tags by building a POST or DELETE request and sending
 * it through the authenticated client. attemptRequest suspends the caller and turns the client's
 * callbacks into a Result. A response matching ResponseCode.ACCEPTED gives success. Any other
 * code, a null response, a client error, or a signed-out or profile user gives a failure carrying
 * a specific exception. The user type is fixed at construction, so an instance takes the same
 * branch on every call.
 */
package uk.co.quarator.authtoolkit.notifications

import java.util.HashMap

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import org.json.JSONObject

import uk.co.quarator.authtoolkit.enums.UserType
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.BBCHttpClientError
import uk.co.quarator.httpclient.BBCHttpResponse
import uk.co.quarator.httpclient.request.BBCHttpRequest
import uk.co.quarator.httpclient.request.BBCHttpRequestBuilder

class DefaultNotificationTagsSubscriptionManager(
    private val authenticatedHttpClient: BBCHttpClient,
    private val userType: UserType?
) : NotificationTagsSubscriptionManager {

    // Only signed-in accounts send the request; other states resume with a failure result
    private suspend fun attemptRequest(request: BBCHttpRequest<ByteArray>): Result<Unit> = suspendCoroutine { continuation ->
        when (userType) {
            // A null user type is treated as signed out, and the request is never sent.
            null -> continuation.resumeWithFailure(NotificationsRegistrationSignedOutException())
            UserType.PROFILE -> continuation.resumeWithFailure(NotificationsRegistrationProfileActiveException())
            // This is the only branch that does network work; the coroutine stays suspended until
            // one of the two callbacks resumes it.
            UserType.ACCOUNT -> authenticatedHttpClient.sendRequest(
                request,
                {
                    it.handleResponse(continuation)
                },
                {
                    it.handleError(continuation)
                }
            )
        }
    }

    private fun BBCHttpResponse?.handleResponse(continuation: Continuation<Result<Unit>>) {
        // Only an exact match with ResponseCode.ACCEPTED counts as success; with a null response
        // the message reads "Post request failed with code: null".
        if (this == null || this.responseCode != ResponseCode.ACCEPTED.value) {
            continuation.resumeWithFailure(
                NotificationsRegistrationUnknownException(
                    message = "Post request failed with code: ${this?.responseCode}"
                )
            )
            // Returning here keeps the continuation from being resumed a second time, which would
            // throw.
            return
        }
        continuation.resume(Result.success(Unit))
    }

    private fun BBCHttpClientError.handleError(continuation: Continuation<Result<Unit>>) {
        // The client error's details are dropped, so every transport error maps to the same
        // generic message.
        continuation.resumeWithFailure(
            NotificationsRegistrationUnknownException(
                message = "Failure response code from http request"
            )
        )
    }

    private fun Continuation<Result<Unit>>.resumeWithFailure(throwable: Throwable) =
        this.resume(Result.failure(throwable))

    /**
     * Values are concatenated into the query string exactly as given. For example, product "news",
     * type "t" and tagGroup "g" give url?product=news&type=t&tagGroup=g.
     */
    internal fun buildUnsubscribeRequest(
        notificationTagDetails: NotificationTagDetails,
        url: String
    ): BBCHttpRequest<ByteArray> {
        val headerMap = HashMap<String, String>()
        headerMap["Content-Type"] = "application/json"
        return BBCHttpRequestBuilder.to(
            "$url?" +
                "product=${notificationTagDetails.product}" +
                "&type=${notificationTagDetails.type}" +
                "&tagGroup=${notificationTagDetails.tagGroup}"
        )
            .withHeaders(headerMap)
            .withMethod("DELETE")
            .build()
    }

    internal fun buildSubscribeRequest(
        notificationTagDetails: NotificationTagDetails,
        url: String
    ): BBCHttpRequest<ByteArray> {
        val headerMap = HashMap<String, String>()
        headerMap["Content-Type"] = "application/json"
        // These are the same three fields as the delete query, sent here as a JSON object body
        // instead.
        val requestBody = JSONObject().also {
            it.put("product", notificationTagDetails.product)
            it.put("type", notificationTagDetails.type)
            it.put("tagGroup", notificationTagDetails.tagGroup)
        }
        return BBCHttpRequestBuilder.to(url)
            .withHeaders(headerMap)
            .withMethod("POST")
            .withPostBody(requestBody.toString())
            .build()
    }

    /**
     * The request is built before attemptRequest checks the user type, so it is built even when it
     * will not be sent.
     */
    override suspend fun subscribeToNotificationTags(
        notificationTagDetails: NotificationTagDetails,
        url: String
    ): Result<Unit> =
        attemptRequest(buildSubscribeRequest(notificationTagDetails, url))

    override suspend fun unsubscribeFromNotificationTags(
        notificationTagDetails: NotificationTagDetails,
        url: String
    ): Result<Unit> =
        attemptRequest(buildUnsubscribeRequest(notificationTagDetails, url))
}
