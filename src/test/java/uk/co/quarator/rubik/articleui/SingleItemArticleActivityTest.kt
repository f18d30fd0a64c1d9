/*
 * Opens single articles by id against the served content and checks what each shows. The cases are
 * a headline and body with one page view and a share intent, an image tap that starts the gallery
 * on that image, a video attached in the media layout at the top of the list, and the network
 * error view for an id with no content. open calls online() before building the activity, so every
 * test starts connected.
 */
package uk.co.quarator.rubik.articleui

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import bbc.mobile.news.v3.app.AppStartTest
import bbc.mobile.news.v3.app.online
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.cubit.view.media.MediaLayout
import uk.co.quarator.rubik.pageViews
import uk.co.quarator.rubik.texts
import uk.co.quarator.rubik.waitFor

@RunWith(RobolectricTestRunner::class)
class SingleItemArticleActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() = AppStartTest.serve()
        @AfterClass @JvmStatic fun stop() = AppStartTest.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    // As v3's ItemActions opens an item.
    private fun open(id: String): SingleItemArticleActivity {
        online()
        return Robolectric.buildActivity(SingleItemArticleActivity::class.java, SingleItemArticleActivity.newIntent(app, id)).setup().get()
    }

    @Test
    fun articleShowsItsHeadlineAndBodyAndSharesItsUrl() {
        val activity = open("/cps/news/world-1")
        val list = activity.findViewById<View>(R.id.articleItemList)
        waitFor { list.texts().containsAll(listOf("Storm reaches the coast", "Winds of 100mph are expected overnight.")) }
        // Exactly one page view, for this article, has been logged once its text is shown.
        assertEquals(listOf("news.world.story.1.page"), pageViews())

        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_share))
        // The share menu starts a chooser, and the intent being shared rides in the chooser's
        // EXTRA_INTENT extra.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the article's web url on the local content server, and the subject is
        // its headline.
        assertEquals("http://localhost:8080/news/world-1", share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("Storm reaches the coast", share.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun tappingAnImageOpensTheFullScreenGalleryOnThatImage() {
        val list = open("/cps/news/world-1").findViewById<RecyclerView>(R.id.articleItemList)
        waitFor { list.findViewById<View>(R.id.image_item) != null }
        list.findViewById<View>(R.id.image_item).performClick()
        // The gallery is built from the very intent the tap started, so "1 of 1" shows that this
        // intent points at one image.
        val gallery = Robolectric.buildActivity(FullScreenGalleryActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor { gallery.findViewById<TextView>(R.id.titleTxt).text == "1 of 1" }
    }

    @Test
    fun videoArticleShowsItsVideoInThePlayerAboveTheHeadline() {
        val list = open("/cps/news/av/world-3").findViewById<RecyclerView>(R.id.articleItemList)
        // Position 0 holds the media layout, and one child in its container means the player view
        // has been attached.
        waitFor { (list.findViewHolderForAdapterPosition(0)?.itemView as? MediaLayout)?.mediaContainer?.childCount == 1 }
        assertTrue(list.texts().contains("Watch: storm surge floods the harbour"))
    }

    @Test
    fun errorViewShowsWhenTheArticleCantBeFetched() {
        val error = open("/cps/news/none").findViewById<View>(R.id.articleDefaultErrorView)
        waitFor { error.visibility == View.VISIBLE }
        // The first visible text in the error view must be the network error message.
        assertEquals(app.getString(R.string.error_network), error.texts().first())
    }
}
