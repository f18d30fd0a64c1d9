/*
 * Starts the article pager from its intent against the served content. The tests check which page
 * it opens at, when page views are reported, which theme it applies, and the lifecycle state of an
 * analytics owner built over a resumed page. Page views are read through pageViews from the
 * analytics client's log, so each assertion about them compares a list of logged names. Each test
 * calls online() before the activity is built.
 */
package uk.co.quarator.rubik.articleui

import android.app.Application
import android.graphics.Color
import android.util.TypedValue
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import bbc.mobile.news.v3.app.AppStartTest
import bbc.mobile.news.v3.app.online
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.rubik.baseui.util.AnalyticsLifecycleOwner
import uk.co.quarator.rubik.common.withTheme
import uk.co.quarator.rubik.pageViews
import uk.co.quarator.rubik.texts
import uk.co.quarator.rubik.waitFor

@RunWith(RobolectricTestRunner::class)
class MultiItemArticleActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() = AppStartTest.serve()
        @AfterClass @JvmStatic fun stop() = AppStartTest.stop()
    }

    @Test
    fun pagerOpensAtTheChosenArticleAndTracksThePageSwipedTo() {
        online()
        // As v3's AppScreenCreator opens an article of a collection.
        val ids = arrayListOf("/cps/news/world-1", "/cps/news/in-pictures-2")
        val activity = Robolectric.buildActivity(MultiItemArticleActivity::class.java, MultiItemArticleActivity.newIntent(
            ApplicationProvider.getApplicationContext<Application>(), "/cps/news/in-pictures-2", ids, "Top Stories")).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.multiArticlePager)
        waitFor { pager.currentItem == 1 && pager.texts().contains("In pictures: the storm") }
        // The page the pager opens at has logged no view yet, and the assert fixes that.
        assertEquals(emptyList<String>(), pageViews())

        pager.currentItem = 0
        // Setting currentItem to 0 acts as the swipe, after which exactly one view, of the world
        // story, is expected.
        waitFor { pageViews() == listOf("news.world.story.1.page") }
    }

    /**
     * Opens a pager holding only the world story and returns once a page view has been logged, so
     * the page is showing by then.
     */
    private fun open(theme: Int = 0) = Robolectric.buildActivity(MultiItemArticleActivity::class.java, MultiItemArticleActivity.newIntent(
        ApplicationProvider.getApplicationContext<Application>(), "/cps/news/world-1", listOf("/cps/news/world-1"), "Top Stories").withTheme(theme)).setup().get()
        .also { waitFor { pageViews().isNotEmpty() } }

    @Test
    fun theThemeTheIntentAsksForIsApplied() {
        online()
        // With resolveRefs true, data holds the resolved colour rather than a reference, so the
        // black theme reads as Color.BLACK.
        val background = TypedValue().also { open(R.style.AppTheme_NoActionBar_Black).theme.resolveAttribute(android.R.attr.windowBackground, it, true) }
        assertEquals(Color.BLACK, background.data)
    }

    @Test
    fun anAnalyticsOwnerMadeForAResumedPageFollowsIt() {
        online()
        val manager = open().supportFragmentManager
        waitFor { manager.fragments.filterIsInstance<ArticleFragment>().any { it.isResumed } }
        val owner = AnalyticsLifecycleOwner(manager.fragments.filterIsInstance<ArticleFragment>().single())
        // The owner is created after the page has resumed, and the test fixes that it reports
        // STARTED.
        assertEquals(Lifecycle.State.STARTED, owner.lifecycle.currentState)
    }
}
