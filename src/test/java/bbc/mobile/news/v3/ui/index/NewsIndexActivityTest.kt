/*
 * Checks that a topic index launched through IndexLauncher shows the topic and its first story,
 * and that its Follow menu item records the follow. The launcher only starts an activity, so the
 * test takes the intent Robolectric recorded and builds NewsIndexActivity from it. It then settles
 * the screen, reads its visible texts, clicks the menu item and reads the followed list back from
 * the app's follow manager.
 */
package bbc.mobile.news.v3.ui.index

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.app.AppStartTest
import bbc.mobile.news.v3.app.BBCNewsApp
import bbc.mobile.news.v3.app.Navigation
import bbc.mobile.news.v3.app.online
import bbc.mobile.news.v3.app.settle
import bbc.mobile.news.v3.app.visibleTexts
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A topic's index opened as IndexLauncher opens it, followed from its menu. */
@RunWith(RobolectricTestRunner::class)
class NewsIndexActivityTest {
    companion object {
        /**
         * The class-wide serve and stop pair brackets every test in this class.
         */
        @BeforeClass @JvmStatic fun serve() = AppStartTest.serve()
        @AfterClass @JvmStatic fun stop() = AppStartTest.stop()
    }

    @Test
    fun showsTheTopicAndFollowsIt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        online()
        // Passes the first declared referral source; none of the assertions below read it.
        IndexLauncher().launch("/cps/news/world", "World", Navigation.ReferralSource.values()[0])
        // nextStartedActivity pops the intent that the launch above recorded, so the launch has to
        // come first.
        val index = Robolectric.buildActivity(NewsIndexActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        settle(index)
        assertTrue(visibleTexts(index).containsAll(listOf("World", "Follow", "Storm reaches the coast")))
        shadowOf(index).clickMenuItem(R.id.menu_follow)
        settle(index)
        // blockingFirst takes only the first emission of the followed stream.
        val followed = BBCNewsApp.get().applicationInjector.followManager().getFollowed().blockingFirst()
        // The followed id is the same path that was passed to launch.
        assertEquals(listOf("/cps/news/world"), followed.followed.map { it.id })
    }
}
