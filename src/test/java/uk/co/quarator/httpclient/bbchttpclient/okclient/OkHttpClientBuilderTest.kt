/*
 * Builds a client with OkHttpClientBuilder over a plain OkHttpClient. Requests are made with
 * BBCHttpRequestBuilder and sent to a MockWebServer. The tests check what the server records and
 * what result or error comes back. A failed request is reported as an error on the result rather
 * than as a thrown exception.
 */
package uk.co.quarator.httpclient.bbchttpclient.okclient

import androidx.test.core.app.ApplicationProvider
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.httpclient.BBCHttpClientResult
import uk.co.quarator.httpclient.request.BBCHttpRequestBuilder
import uk.co.quarator.httpclient.useragent.UserAgent

@RunWith(RobolectricTestRunner::class)
class OkHttpClientBuilderTest {
    private val server = MockWebServer()
    /**
     * JUnit creates a new instance for every test, so each test gets a fresh client and server.
     */
    private val client = OkHttpClientBuilder(ApplicationProvider.getApplicationContext(), OkHttpClient()).build()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun postsWithHeadersAndReturnsTheBody() {
        // The single queued response answers the request made below.
        server.enqueue(MockResponse().setBody("ok"))
        val request = BBCHttpRequestBuilder.to(server.url("/report").toString())
            .withMethod("POST").withPostBody("{}").withHeaders(hashMapOf("X-A" to "1"))
            .withUserAgent(UserAgent("App", "1.0").comment("test")).build()

        val result = client.makeRequest(request)

        assertEquals(BBCHttpClientResult.Type.SUCCESS, result.type)
        assertEquals("ok", String(result.response.responseObject))
        val recorded = server.takeRequest()
        assertEquals("{}", recorded.body.readUtf8())
        assertEquals("1", recorded.getHeader("X-A"))
        // The user agent is sent as name/version followed by the comment in parentheses.
        assertEquals("App/1.0 (test)", recorded.getHeader("User-Agent"))
    }

    @Test
    fun failsOnAnErrorStatusAndOnABadUrl() {
        server.enqueue(MockResponse().setResponseCode(404).setBody("missing"))

        val error = client.makeRequest(BBCHttpRequestBuilder.to(server.url("/x").toString()).build()).error

        // A 404 gives error code 1070 with the response still attached; its status is readable
        // through error.response.
        assertEquals(1070, error.code)
        assertEquals(404, error.response.responseCode)
        // A string that is not a URL gives error code 1050.
        assertEquals(1050, client.makeRequest(BBCHttpRequestBuilder.to("not a url").build()).error.code)
    }
}
