/*
 * Opens ItemActivity directly with two stories parsed from the content server's files and checks
 * that the first shows, then a fake drag moves the pager to the second. The class hooks reuse
 * AppStartTest's server and proxy setup.
 */
package bbc.mobile.news.v3.app

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideExtractorFactory
import bbc.mobile.news.v3.common.util.GsonModule_ProvideGsonFactory
import bbc.mobile.news.v3.util.LocaleUtils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The story pager as ItemActions opens it on a tapped story of a list: a swipe shows the next story. */
@RunWith(RobolectricTestRunner::class)
class ItemActivityTest {
    companion object {
        @org.junit.BeforeClass @JvmStatic fun serve() = AppStartTest.serve()
        @org.junit.AfterClass @JvmStatic fun stop() = AppStartTest.stop()
    }

    @Test
    fun opensOnTheChosenStoryAndSwipesToTheNext() {
        online()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Parses the files with the Gson and the extractor that the app's Dagger factories
        // provide.
        val extractor = ItemFetcherModule_ProvideExtractorFactory.provideExtractor(GsonModule_ProvideGsonFactory.provideGson())
        val stories = listOf("world-1", "in-pictures-2")
            .map { File("stubs/contentserver/example/content/cps/news/$it.json").reader().use(extractor::extract) }
        // Index 0 opens the pager on the first story, world-1.
        val intent = ItemActivity.newIntent(app, stories, 0, "Top Stories")
        val activity = Robolectric.buildActivity(ItemActivity::class.java, intent).setup().get().also { settle(it) }
        assertTrue(visibleTexts(activity).toString(), "Storm reaches the coast" in visibleTexts(activity))

        val pager = activity.findViewById<ViewPager>(R.id.view_pager)
        pager.beginFakeDrag()
        // Under the app's right-to-left locale the pager is mirrored: the next story lies to the left.
        pager.fakeDragBy((if (LocaleUtils.isRtl(activity, true)) 0.6f else -0.6f) * pager.width)
        pager.endFakeDrag()
        settle(activity)
        // Position 1 is mapped through the locale helper, since in a mirrored pager the adapter
        // position and the story order can differ.
        assertEquals(LocaleUtils.getLocaleAdapterPosition(activity, pager.adapter!!, 1), pager.currentItem)
        assertTrue(visibleTexts(activity).toString(), "In pictures: the storm" in visibleTexts(activity))
    }
}
