/*
 * Runs GetVideoWall against the example content server, which listens on a free port. It uses a
 * Gson-backed network repository, a config use case that points at the server's content path, the
 * response mapper and a scheduler provider. The test then checks the mapped list: the video first,
 * then its video see-also. Each test instance gets its own server, which is stopped after the
 * test.
 */
package bbc.mobile.news.videowallinteractor

import android.os.Looper
import bbc.mobile.news.videowallinteractor.model.VideoWallConfig
import bbc.mobile.news.videowallinteractor.model.VideoWallResponse
import bbc.mobile.news.videowallinteractor.model.mapper.VideoWallResponseMapper
import bbc.mobile.news.videowallinteractor.util.SchedulerProvider
import com.google.gson.Gson
import contentserver.exampleServer
import contentserver.fetchOptions
import contentserver.networkRepository
import contentserver.url
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.colca.deserialiser.gson.GsonDeserialiser
import uk.co.quarator.rubik.videowallinteractor.model.VideoWallModel

@RunWith(RobolectricTestRunner::class)
class GetVideoWallTest {
    /**
     * exampleServer starts the server as the instance is constructed.
     */
    private val server = exampleServer()

    @After
    fun stop() = server.stop()

    @Test
    fun videoWallHoldsTheVideoAndItsVideoSeeAlsos() {
        // As the app's video wall module wires it, with the CONTENT endpoint the policy gives.
        val getVideoWall = GetVideoWall(networkRepository(GsonDeserialiser(Gson(), VideoWallResponse::class.java)),
                object : VideoWallConfigUseCase {
                    // The id is appended after /content, so "/cps/news/av/world-3" is fetched from
                    // "<server>/content/cps/news/av/world-3".
                    override fun fetchVideoWallConfig(id: String) = Observable.just(VideoWallConfig("${server.url}/content$id", fetchOptions))
                }, VideoWallResponseMapper(), SchedulerProvider())

        val observer = getVideoWall.fetch("/cps/news/av/world-3").test()
        // The loop waits 10 ms at a time until the observer terminates, idling the main looper
        // between waits so that work posted there runs. There is no overall time limit.
        while (!observer.await(10, TimeUnit.MILLISECONDS)) shadowOf(Looper.getMainLooper()).idle()

        // The second model carries a null warning and an empty topic, while the first has both.
        observer.assertValue(listOf(
                VideoWallModel("p0vid3", "p0vid3", "Watch: storm surge floods the harbour", "Contains flashing images",
                        "http://localhost:8080/ichef/976/news/harbour.png", "http://localhost:8080/news/av/world-3",
                        "The harbour wall was overtopped at high tide.", 1699992800000, "World"),
                VideoWallModel("p0clip4", "p0clip4", "The storm from above", null, "http://localhost:8080/images/news/above.png",
                        "http://localhost:8080/news/av/clip-4", "Drone footage of the coast.", 1699999400000, "")))
    }
}
