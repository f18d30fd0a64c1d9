/*
 * Covers My News in two ways. Three cases drive MyNewsItemAnimator directly with bare holders. Two
 * screen cases build TopLevelActivity against the shared served content: one is opened on the My
 * News URI with World followed, and one follows World from its index while the home is stopped,
 * then returns to the My News tab. Both screen cases end in showsWorldFirst, which looks for the
 * fragment tagged myn_fragment anywhere in the fragment tree.
 */
package bbc.mobile.news.v3.fragments.mynews

import android.app.Application
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.app.AppStartTest
import bbc.mobile.news.v3.app.Navigation
import bbc.mobile.news.v3.app.TopLevelActivity
import bbc.mobile.news.v3.app.launchApp
import bbc.mobile.news.v3.app.online
import bbc.mobile.news.v3.app.settle
import bbc.mobile.news.v3.app.visibleTexts
import bbc.mobile.news.v3.common.database.DatabaseManager
import bbc.mobile.news.v3.common.util.Uris
import bbc.mobile.news.v3.model.app.FollowModel
import bbc.mobile.news.v3.ui.index.IndexLauncher
import bbc.mobile.news.v3.ui.index.NewsIndexActivity
import bbc.mobile.news.v3.util.MyNewsItemAnimator
import com.google.android.material.tabs.TabLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.rubik.texts

/** My News opened as the app's widgets open it, and from its tab after a follow: the home on its My News tab, each followed topic under its title. */
@RunWith(RobolectricTestRunner::class)
class MyNewsFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() = AppStartTest.serve()
        @AfterClass @JvmStatic fun stop() = AppStartTest.stop()
    }

    /** The fragment under [tag], in this manager or in any of its fragments' own managers. */
    private fun FragmentManager.find(tag: String): Fragment? =
        findFragmentByTag(tag) ?: fragments.firstNotNullOfOrNull { it.childFragmentManager.find(tag) }

    /** My News on screen, World and its story first. */
    private fun showsWorldFirst(home: TopLevelActivity) {
        // Blank texts are dropped so the first two entries are the topic title and its first
        // story; containsAll then needs every one of them visible, not just present in the view
        // tree.
        val byTopic = home.supportFragmentManager.find("myn_fragment")!!.requireView().texts().filter { it.isNotBlank() }
        assertEquals(listOf("World", "Storm reaches the coast"), byTopic.take(2))
        assertTrue(visibleTexts(home).containsAll(byTopic))
    }

    /** A bare row for the item animator cases. */
    private fun holder() = object : RecyclerView.ViewHolder(View(ApplicationProvider.getApplicationContext())) {}

    @Test
    fun itemAnimatorReportsBothHoldersOfAChangeFinished() {
        val finished = mutableListOf<Boolean>()
        // Records the oldItem flag of each onChangeFinished call in order; the expected [true,
        // false] means the old holder is reported first, then the new one.
        val animator = object : MyNewsItemAnimator() {
            override fun onChangeFinished(item: RecyclerView.ViewHolder?, oldItem: Boolean) { finished += oldItem }
        }
        // Two distinct holders with a change that moves from y 0 to y 100.
        animator.animateChange(holder(), holder(), 0, 0, 0, 100)
        assertEquals(listOf(true, false), finished)
    }

    @Test
    fun itemAnimatorEndsAnAdditionWaitingBehindARemoval() {
        val animator = MyNewsItemAnimator()
        val added = holder()
        // The queued removal holds the addition back, yet ending the addition early must still
        // leave its view fully opaque at alpha 1.
        animator.animateRemove(holder())
        animator.animateAdd(added)
        animator.runPendingAnimations()
        animator.endAnimation(added)
        assertEquals(1f, added.itemView.alpha, 0f)
    }

    @Test
    fun itemAnimatorEndsAllAnimationsWhenAsked() {
        val animator = MyNewsItemAnimator()
        val moved = holder()
        animator.animateRemove(holder())
        animator.animateMove(moved, 0, 0, 0, 100)
        animator.runPendingAnimations()
        // With a removal queued ahead of the move, endAnimations must still put the moved view's
        // translation back to 0 and leave nothing running.
        animator.endAnimations()
        assertEquals(0f, moved.itemView.translationY, 0f)
        assertFalse(animator.isRunning)
    }

    @Test
    fun showsTheFollowedTopicsWithTheirStories() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        DatabaseManager.get(app).followed = listOf(FollowModel("World", "/cps/news/world"))
        online()
        val home = Robolectric.buildActivity(TopLevelActivity::class.java, TopLevelActivity.createIntent(app, Uris.MY_NEWS)).setup().get()
        settle(home)
        showsWorldFirst(home)
    }

    @Test
    fun showsATopicFollowedFromItsIndexOnReturnToTheHome() {
        DatabaseManager.get(ApplicationProvider.getApplicationContext()).followed = emptyList()
        launchApp()
        val controller = Robolectric.buildActivity(TopLevelActivity::class.java, TopLevelActivity.createIntent(ApplicationProvider.getApplicationContext<Application>())).setup()
        val home = controller.get()
        settle(home)
        // Under Robolectric the started activity is only recorded. The home is paused and stopped
        // before the index is built from that recorded intent, as when one screen covers another.
        IndexLauncher().launch("/cps/news/world", "World", Navigation.ReferralSource.values()[0])
        controller.pause().stop()
        val index = Robolectric.buildActivity(NewsIndexActivity::class.java,
            shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity).setup().get()
        settle(index)
        shadowOf(index).clickMenuItem(R.id.menu_follow)
        settle(index)
        // Restarting and resuming the home is the return to it; the follow made on the index must
        // then appear once the My News tab is chosen.
        controller.restart().resume()
        settle(home)
        val tabs = home.findViewById<TabLayout>(R.id.tab_layout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == "My News" }.view.performClick()
        // The layout request makes the pager lay out the newly selected page before settle runs.
        home.findViewById<View>(R.id.view_pager).requestLayout()
        settle(home)
        showsWorldFirst(home)
    }
}
