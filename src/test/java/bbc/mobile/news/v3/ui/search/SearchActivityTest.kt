/*
 * Checks the search screen's results and its empty-state message. The search helper launches the
 * app and clicks the search action on its last screen. It builds SearchActivity from the started
 * intent, types the query, fires the keyboard's search action and returns the visible texts once
 * the screen has settled.
 */
package bbc.mobile.news.v3.ui.search

import android.app.Application
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.app.AppStartTest
import bbc.mobile.news.v3.app.launchApp
import bbc.mobile.news.v3.app.settle
import bbc.mobile.news.v3.app.visibleTexts
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The search screen opened as the home screen's search action opens it, searched from its toolbar. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() = AppStartTest.serve()
        @AfterClass @JvmStatic fun stop() = AppStartTest.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun search(text: String): List<String> {
        // launchApp(2) returns a list of activities, and the click goes to the last one.
        shadowOf(launchApp(2).last()).clickMenuItem(R.id.action_search)
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        settle(search)
        // onEditorAction with IME_ACTION_SEARCH behaves as if the keyboard's search key were
        // pressed.
        search.findViewById<EditText>(R.id.search).apply { setText(text) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle(search)
        return visibleTexts(search)
    }

    @Test
    fun showsTheStoriesFound() {
        assertTrue(search("harbour").contains("Watch: storm surge floods the harbour"))
    }

    @Test
    fun saysSoWhenNoStoryIsFound() {
        // The expected message is formatted with the query, so "volcano" appears inside it.
        assertTrue(search("volcano").contains(app.getString(R.string.search_empty_message, "volcano")))
    }
}
