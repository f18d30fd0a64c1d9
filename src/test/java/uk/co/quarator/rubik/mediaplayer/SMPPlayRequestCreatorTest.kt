/*
 * Checks that SMPPlayRequestCreator turns media items into play requests. The test Item builds
 * image urls with the width in the path. The statistics factory records each call as one string,
 * so the test can check both the request fields and the arguments passed for statistics. Rx io and
 * main-thread work run on the trampoline, so create(...).blockingFirst() returns without waiting
 * on other threads.
 */
package uk.co.quarator.rubik.mediaplayer

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.smpan.MediaSelectorBaseUrl
import uk.co.quarator.smpan.SecureMediaSelectorBaseUrl
import uk.co.quarator.smpan.media.model.MediaMetadata.MediaAvType
import uk.co.quarator.smpan.media.model.MediaMetadata.MediaType
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider

@RunWith(RobolectricTestRunner::class)
class SMPPlayRequestCreatorTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val agent = SmpAgentConfig("News", "1.0", "1")
    private val stats = mutableListOf<String>()
    private val creator = SMPPlayRequestCreator(
        agent,
        object : AVStatisticsProviderFactory {
            override fun newInstance(vpid: String, episodeId: String?, mediaName: String?, mediaType: MediaType, mediaAvType: MediaAvType): AVStatisticsProvider {
                // Joins the arguments in order with spaces, giving one comparable entry per
                // created request.
                stats += "$vpid $episodeId $mediaName $mediaType $mediaAvType"
                return object : AVStatisticsProvider {}
            }
        },
        MediaPlayerOption(autoPlay = true, hasDuration = true),
        context,
        SMPMediaSelectorConfigurationProvider(Observable.just(MediaSelectorBaseUrl()), Observable.just(SecureMediaSelectorBaseUrl()), agent)
    )

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun mediaItemsBecomePlayRequestsForTheirVpidAndPoster() {
        // The expected poster width is read from the display so that the expected url matches
        // whatever screen config the test runs under.
        val width = context.resources.displayMetrics.widthPixels

        val onDemand = creator.create(Item("p0vid", isLive = false, mediaType = MediaItem.MediaType.TYPE_VIDEO, duration = 90_000)).blockingFirst()
        val live = creator.create(Item("p0live", isLive = true, mediaType = MediaItem.MediaType.TYPE_AUDIO, duration = null)).blockingFirst()

        assertEquals("p0vid", onDemand.mediaMetadata.mediaContentIdentified.toString())
        assertEquals(MediaType.ONDEMAND, onDemand.mediaMetadata.mediaType)
        assertEquals(MediaAvType.VIDEO, onDemand.mediaMetadata.mediaAvType)
        // The poster url comes from Item.getImageUri, given posterImageId and the screen width.
        assertEquals("https://images.test/$width/poster.jpg", onDemand.mediaContentHoldingImageURI.toString())
        assertEquals(90_000L, onDemand.duration.toMilliseconds())
        assertEquals("Mind the flashing images", onDemand.guidanceMessage.toString())
        // isLive true gives SIMULCAST, while the on-demand item above gives ONDEMAND.
        assertEquals(MediaType.SIMULCAST, live.mediaMetadata.mediaType)
        assertEquals(MediaAvType.AUDIO, live.mediaMetadata.mediaAvType)
        // The live item passes a null duration and its request has none, while the on-demand
        // 90_000 ms is carried into the request.
        assertNull(live.duration)
        // There is one entry per create call, in call order, and both carry episodePid e1 and
        // title Title.
        assertEquals(listOf("p0vid e1 Title ONDEMAND VIDEO", "p0live e1 Title SIMULCAST AUDIO"), stats)
    }

    private class Item(
        override val id: String,
        override val isLive: Boolean,
        override val mediaType: MediaItem.MediaType,
        override val duration: Long?
    ) : MediaItem {
        override fun getImageUri(uri: String, width: Int) = "https://images.test/$width/$uri"
        override val viewAspectRatio: Float? = 16f / 9f
        override val title: String? = "Title"
        override val posterImageId: String? = "poster.jpg"
        /**
         * Only the on-demand item has guidance text, and the live item gets an empty string.
         */
        override val guidanceMessage: String? = if (isLive) "" else "Mind the flashing images"
        override val caption: String? = null
        override val associatedContentUrl: String? = null
        override val allowAdvertising: Boolean? = false
        override val episodePid: String? = "e1"
    }
}
