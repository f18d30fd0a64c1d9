package uk.co.quarator.rubik.articleui

import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uk.co.quarator.analytics.Event
import uk.co.quarator.rubik.ScreensTestApp
import uk.co.quarator.rubik.texts
import uk.co.quarator.rubik.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreensTestApp::class)
class MultiItemArticleActivityTest {
    private val app = ApplicationProvider.getApplicationContext<ScreensTestApp>()

    @After
    fun stop() = app.server.stop()

    private fun viewed() = app.tracked.flatMap { event -> (event as Event.Content).payloads.map { it.params["name"] } }

    @Test
    fun pagerOpensAtTheChosenArticleAndTracksThePageSwipedTo() {
        // As v3's AppScreenCreator opens an article of a collection.
        val ids = arrayListOf("/cps/news/world-1", "/cps/news/in-pictures-2")
        val activity = Robolectric.buildActivity(MultiItemArticleActivity::class.java,
            MultiItemArticleActivity.newIntent(app, "/cps/news/in-pictures-2", ids, "Top Stories")).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.multiArticlePager)
        waitFor { pager.currentItem == 1 && pager.texts().contains("In pictures: the storm") }
        assertEquals(emptyList<String>(), viewed())

        pager.currentItem = 0
        waitFor { viewed() == listOf("news.world.story.1.page") }
    }
}
