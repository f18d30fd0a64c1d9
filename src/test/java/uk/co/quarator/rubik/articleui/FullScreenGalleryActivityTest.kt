/*
 * Opens the full-screen gallery at the second image of a two-image item from the served content,
 * and checks that the title counts the position shown. The test starts the activity straight from
 * its intent and waits for "2 of 2". It then scrolls the list to position 0 and waits for "1 of
 * 2".
 */
package uk.co.quarator.rubik.articleui

import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import bbc.mobile.news.v3.app.AppStartTest
import bbc.mobile.news.v3.app.online
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.rubik.waitFor

@RunWith(RobolectricTestRunner::class)
class FullScreenGalleryActivityTest {
    companion object {
        /**
         * The content is served once for the whole class and stopped after its last test.
         */
        @BeforeClass @JvmStatic fun serve() = AppStartTest.serve()
        @AfterClass @JvmStatic fun stop() = AppStartTest.stop()
    }

    @Test
    fun titleCountsTheImageShownAndMovesOnSwipe() {
        online()
        // As v3's PictureGridFragment opens the tapped picture.
        val activity = Robolectric.buildActivity(FullScreenGalleryActivity::class.java, FullScreenGalleryActivity.newIntent(
            ApplicationProvider.getApplicationContext<Application>(), "/cps/news/in-pictures-2", "/news/harbour.png")).setup().get()
        val title = activity.findViewById<TextView>(R.id.titleTxt)
        waitFor { title.text == "2 of 2" }

        // The smooth scroll advances only as waitFor idles the main looper, so the new title can
        // only be checked by waiting.
        activity.findViewById<RecyclerView>(R.id.articleItemList).smoothScrollToPosition(0)
        waitFor { title.text == "1 of 2" }
    }
}
