package uk.co.quarator.rubik.articleui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.quarator.analytics.Event
import uk.co.quarator.cubit.view.media.MediaLayout
import uk.co.quarator.rubik.ScreensTestApp
import uk.co.quarator.rubik.serveCopy
import uk.co.quarator.rubik.texts
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreensTestApp::class)
class SingleItemArticleActivityTest {
    private val app = ApplicationProvider.getApplicationContext<ScreensTestApp>()

    @After
    fun stop() = app.server.stop()

    @Test
    fun articleShowsItsHeadlineAndBodyAndSharesItsUrl() {
        // As v3's ItemActions opens a live video item.
        val activity = Robolectric.buildActivity(SingleItemArticleActivity::class.java,
            SingleItemArticleActivity.newIntent(app, "/cps/news/world-1")).setup().get()
        val list = activity.findViewById<View>(R.id.articleItemList)
        waitFor { list.texts().containsAll(listOf("Storm reaches the coast", "Winds of 100mph are expected overnight.")) }
        assertEquals("news.world.story.1.page", (app.tracked.single() as Event.Content).payloads.single().params["name"])

        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_share))
        assertEquals(Screen.ArticleShare("http://localhost:8080/news/world-1", "Storm reaches the coast"), app.launched.single().destination)
    }

    @Test
    fun videoArticleShowsItsVideoInThePlayerAboveTheHeadline() {
        // A video's page has a body; the example's, made for the video wall, has none.
        val page = app.serveCopy().resolve("content/cps/news/av/world-3.json")
        Files.writeString(page, Files.readString(page).replaceFirst("{", "{\"body\": \"<body><paragraph>The wall was overtopped.</paragraph></body>\","))
        val activity = Robolectric.buildActivity(SingleItemArticleActivity::class.java,
            SingleItemArticleActivity.newIntent(app, "/cps/news/av/world-3")).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.articleItemList)
        waitFor { (list.findViewHolderForAdapterPosition(0)?.itemView as? MediaLayout)?.mediaContainer?.childCount == 1 }
        assertTrue(list.texts().contains("Watch: storm surge floods the harbour"))
    }

    @Test
    fun errorViewShowsWhenTheArticleCantBeFetched() {
        val activity = Robolectric.buildActivity(SingleItemArticleActivity::class.java,
            SingleItemArticleActivity.newIntent(app, "/cps/news/none")).setup().get()
        val error = activity.findViewById<View>(R.id.articleDefaultErrorView)
        waitFor { error.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.error_network), error.texts().first())
    }
}
