package uk.co.quarator.rubik.articleui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uk.co.quarator.rubik.ScreensTestApp
import uk.co.quarator.rubik.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreensTestApp::class)
class FullScreenGalleryActivityTest {
    private val app = ApplicationProvider.getApplicationContext<ScreensTestApp>()

    @After
    fun stop() = app.server.stop()

    @Test
    fun titleCountsTheImageShownAndMovesOnSwipe() {
        // As v3's PictureGridFragment opens the tapped picture.
        val activity = Robolectric.buildActivity(FullScreenGalleryActivity::class.java,
            FullScreenGalleryActivity.newIntent(app, "/cps/news/in-pictures-2", "/news/harbour.png")).setup().get()
        val title = activity.findViewById<TextView>(R.id.titleTxt)
        waitFor { title.text == "2 of 2" }

        activity.findViewById<RecyclerView>(R.id.articleItemList).smoothScrollToPosition(0)
        waitFor { title.text == "1 of 2" }
    }
}
