/*
 * Drives Edit My News against the shared served content. It seeds World and Europe as followed
 * topics, adds Science from the add-topics page and clears World's tick on the followed page. It
 * then drags Science above Europe with synthetic touches on its grab handle. Finally it checks the
 * on-screen order and, after the activity is destroyed, the stored follow ids. The row helper
 * finds a laid-out row by its text, and touch aims each event at the centre of that row's handle.
 */
package bbc.mobile.news.v3.fragments.managetopics

import android.app.Application
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.app.AppStartTest
import bbc.mobile.news.v3.app.online
import bbc.mobile.news.v3.app.settle
import bbc.mobile.news.v3.app.visibleTexts
import bbc.mobile.news.v3.common.database.DatabaseManager
import bbc.mobile.news.v3.model.app.FollowModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Edit My News opened as My News's edit menu opens it: a topic added, one removed, one dragged up, and the result kept. */
@RunWith(RobolectricTestRunner::class)
class EditMyNewsActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() = AppStartTest.serve()
        @AfterClass @JvmStatic fun stop() = AppStartTest.stop()
    }

    /**
     * Only rows currently laid out are child views, so a name that is off screen makes first throw
     * NoSuchElementException.
     */
    private fun RecyclerView.row(name: String): View =
        (0 until childCount).map { getChildAt(it) }.first { it.findViewById<TextView>(R.id.text)?.text == name }

    /** A finger on [row]'s grab handle, moved [dy] up or down the list. */
    private fun RecyclerView.touch(action: Int, row: View, dy: Float = 0f) = row.findViewById<View>(R.id.grab_handle).let {
        // Coordinates are in the RecyclerView's space: the row offset plus the handle offset plus
        // half the handle, with dy added vertically.
        dispatchTouchEvent(MotionEvent.obtain(0, 0, action, row.left + it.left + it.width / 2f, row.top + it.top + it.height / 2f + dy, 0))
    }

    @Test
    fun addsRemovesAndReordersFollowedTopics() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        DatabaseManager.get(app).followed = listOf(FollowModel("World", "/cps/news/world"), FollowModel("Europe", "/cps/news/europe"))
        online()
        val edit = Robolectric.buildActivity(EditMyNewsActivity::class.java, EditMyNewsActivity.createLaunchIntent(app)).setup()
        val activity = edit.get()
        val pages = activity.supportFragmentManager.fragments[0].childFragmentManager.fragments
        val pager = activity.findViewById<ViewPager>(R.id.view_pager)
        pager.currentItem = 1
        settle(activity)
        pages.filterIsInstance<EditMyNewsAddTopicsFragment>()[0].requireView().findViewById<RecyclerView>(R.id.recyclerview).row("Science").performClick()
        pager.currentItem = 0
        settle(activity)
        val mine = pages.filterIsInstance<EditMyNewsTopicsFragment>()[0].requireView().findViewById<RecyclerView>(R.id.recyclerview)
        mine.row("World").findViewById<View>(R.id.button_tick).performClick()
        settle(activity)
        val science = mine.row("Science")
        mine.touch(MotionEvent.ACTION_DOWN, science)
        // Eight quarter-row moves carry Science up two rows in small steps, so the drag can follow
        // them. With a row height of 100 the moves run from -25 to -200, and the up event ends at
        // the same -2 rows.
        for (step in 1..8) mine.touch(MotionEvent.ACTION_MOVE, science, -step * science.height / 4f)
        mine.touch(MotionEvent.ACTION_UP, science, -2f * science.height)
        settle(activity)
        assertEquals(listOf("Science", "Europe"), visibleTexts(activity).filter { it in listOf("World", "Europe", "Science") })

        edit.pause().stop().destroy()
        val kept = listOf("/cps/news/science", "/cps/news/europe")
        // Polls up to 50 times at 100 ms, about five seconds, for the stored ids to match, so a
        // save that completes after destroy still passes.
        repeat(50) { if (DatabaseManager.get(app).followed.map { it.id } != kept) Thread.sleep(100) }
        assertEquals(kept, DatabaseManager.get(app).followed.map { it.id })
    }
}
