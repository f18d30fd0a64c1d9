package bbc.mobile.news.v3.ui.collection

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.app.AppStartTest
import bbc.mobile.news.v3.app.BBCNewsApp
import bbc.mobile.news.v3.app.online
import bbc.mobile.news.v3.app.settle
import bbc.mobile.news.v3.app.visibleTexts
import bbc.mobile.news.v3.model.app.FollowModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.rubik.waitFor

/** The followed topics' pager as ItemActions opens it on a topic tapped in My News: it shows that topic, a swipe the one before. */
@RunWith(RobolectricTestRunner::class)
class CollectionPagerActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() = AppStartTest.serve()
        @AfterClass @JvmStatic fun stop() = AppStartTest.stop()
    }

    @Test
    fun opensOnTheTappedTopicAndPagesToTheOthers() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        online()
        val topics = listOf(FollowModel("Top Stories", "/cps/news/front_page"), FollowModel("World", "/cps/news/world"))
        val follows = BBCNewsApp.get().applicationInjector.followManager()
        var loaded = false // the stored list loads first, as it has in the running app, so it does not replace the list set
        follows.getFollowed().subscribe { loaded = true }
        waitFor { loaded }
        follows.reorder(ArrayList(topics))
        val pager = Robolectric.buildActivity(CollectionPagerActivity::class.java, CollectionPagerActivity.newInstance(app, topics[1].id)).setup().get()
        settle(pager)
        assertEquals("World", pager.title)
        assertTrue(visibleTexts(pager).toString(), "Storm reaches the coast" in visibleTexts(pager))

        val view = pager.findViewById<ViewPager>(R.id.view_pager)
        view.beginFakeDrag()
        view.fakeDragBy(0.6f * view.width)
        view.endFakeDrag()
        settle(pager)
        assertEquals("Top Stories", pager.title)
        assertTrue(visibleTexts(pager).toString(), "Watch" in visibleTexts(pager))
    }
}
