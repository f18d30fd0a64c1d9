package bbc.mobile.news.v3.fragments.mynews

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import bbc.mobile.news.v3.app.AppStartTest
import bbc.mobile.news.v3.app.TopLevelActivity
import bbc.mobile.news.v3.app.online
import bbc.mobile.news.v3.app.settle
import bbc.mobile.news.v3.app.visibleTexts
import bbc.mobile.news.v3.common.database.DatabaseManager
import bbc.mobile.news.v3.common.util.Uris
import bbc.mobile.news.v3.model.app.FollowModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** My News opened as the app's widgets open it: the home on its My News tab, each followed topic under its title. */
@RunWith(RobolectricTestRunner::class)
class MyNewsFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() = AppStartTest.serve()
        @AfterClass @JvmStatic fun stop() = AppStartTest.stop()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { view.isShown && it.isNotBlank() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showsTheFollowedTopicsWithTheirStories() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        DatabaseManager.get(app).followed = listOf(FollowModel("World", "/cps/news/world"))
        online()
        val home = Robolectric.buildActivity(TopLevelActivity::class.java, TopLevelActivity.createIntent(app, Uris.MY_NEWS)).setup().get()
        settle(home)
        val byTopic = texts(home.supportFragmentManager.findFragmentByTag("myn_fragment")!!.requireView())
        assertEquals(listOf("World", "Storm reaches the coast"), byTopic.take(2))
        assertTrue(visibleTexts(home).containsAll(byTopic))
    }
}
