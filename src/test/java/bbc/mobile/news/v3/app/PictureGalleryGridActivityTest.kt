/*
 * Checks the grid gallery through its public start method. start is called on a plain Activity,
 * Robolectric records the intent it started, and that intent builds the activity it names. The
 * grid then has to show the gallery's title and three pictures.
 */
package bbc.mobile.news.v3.app

import android.app.Activity
import android.app.Application
import android.widget.GridView
import androidx.test.core.app.ApplicationProvider
import bbc.mobile.news.v3.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The picture grid as AppScreenCreator opens a grid gallery: the gallery's title and its pictures show. */
@RunWith(RobolectricTestRunner::class)
class PictureGalleryGridActivityTest {
    companion object {
        @org.junit.BeforeClass @JvmStatic fun serve() = AppStartTest.serve()
        @org.junit.AfterClass @JvmStatic fun stop() = AppStartTest.stop()
    }

    @Test
    fun showsTheGallerysPictures() {
        online()
        val caller = Robolectric.setupActivity(Activity::class.java)
        PictureGalleryGridActivity.start(caller, "/cps/news/in-pictures-2", true, null)
        val intent = shadowOf(caller).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get().also { settle(it) }
        assertTrue(visibleTexts(activity).toString(), "In pictures: the storm" in visibleTexts(activity))
        val grid = activity.findViewById<GridView>(R.id.grid)
        assertEquals(3, grid.childCount)
    }
}
