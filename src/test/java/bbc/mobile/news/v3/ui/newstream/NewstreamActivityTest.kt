package bbc.mobile.news.v3.ui.newstream

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.app.AppStartTest
import bbc.mobile.news.v3.app.online
import bbc.mobile.news.v3.app.settle
import bbc.mobile.news.v3.app.visibleTexts
import bbc.mobile.news.v3.ui.newstream.items.complete.CompleteFragment
import bbc.mobile.news.v3.ui.newstream.items.welcome.WelcomeFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.rubik.texts

/** A portrait video package's stream as AppScreenCreator opens it: a welcome over its first story, then its stories page by page and the completion page. */
@RunWith(RobolectricTestRunner::class)
class NewstreamActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() = AppStartTest.serve()
        @AfterClass @JvmStatic fun stop() = AppStartTest.stop()
    }

    @Test
    fun welcomesThenPagesThroughTheStories() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        online()
        val intent = NewstreamActivity.newInstance(app, "/cps/news/video_and_audio/newstream", null, null, 0, true, true)
        val controller = Robolectric.buildActivity(NewstreamActivity::class.java, intent)
        // The welcome fades out within the frames that setting up the screen runs: its texts are kept as it shows,
        // from the start, as the package can arrive while the screen is created.
        val welcomed = mutableListOf<String>()
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) {
                if (f is WelcomeFragment) welcomed += v.texts()
            }
        }, true)
        val stream = controller.create().start().postCreate(null).resume().visible().get().also { settle(it) }
        assertEquals(listOf(app.getString(R.string.newstream_x_of_x, 1, 2), "The storm from above"), welcomed)
        assertNull(stream.supportFragmentManager.fragments[0].childFragmentManager.findFragmentByTag("welcome_fragment"))
        assertTrue(visibleTexts(stream).toString(), "The storm from above" in visibleTexts(stream))

        // The next story with its length, then the completion page with the count of stories seen.
        val pager = stream.findViewById<ViewPager>(R.id.view_pager)
        val twoOfTwo = app.getString(R.string.newstream_x_of_x, 2, 2)
        val next = {
            pager.beginFakeDrag()
            pager.fakeDragBy(-0.6f * pager.width)
            pager.endFakeDrag()
            settle(stream)
            visibleTexts(stream)
        }
        assertEquals(listOf("Clearing up", "0:25", twoOfTwo), next())
        assertEquals(listOf(twoOfTwo), next())
        // The completion page keeps its own place, though it holds the last story's item too.
        val complete = stream.supportFragmentManager.fragments[0].childFragmentManager.fragments
            .single { page -> page.childFragmentManager.fragments.any { it is CompleteFragment } }
        assertEquals(pager.currentItem, pager.adapter!!.getItemPosition(complete))
    }

    @Test
    fun backLeavesAStreamWhosePackageDidNotLoad() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        online()
        val intent = NewstreamActivity.newInstance(app, "/cps/news/video_and_audio/missing", null, null, 0, true, true)
        val stream = Robolectric.buildActivity(NewstreamActivity::class.java, intent).setup().get().also { settle(it) }
        stream.onBackPressed()
        assertTrue(stream.isFinishing)
    }
}
