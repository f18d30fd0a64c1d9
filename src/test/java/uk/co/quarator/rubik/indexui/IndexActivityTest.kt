/*
 * Opens the index screen against a copy of the example content that the tests may change. The
 * tests check the cards shown and a card tap, a card image fetched at a set width, the reload
 * snackbar after the content changes while away, and the error view. open calls online() and
 * returns the controller, so a test can pause and resume the activity. The copy is served once for
 * the class, so a file one test rewrites stays changed for the tests after it.
 */
package uk.co.quarator.rubik.indexui

import android.app.Application
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import bbc.mobile.news.v3.app.AppStartTest
import bbc.mobile.news.v3.app.online
import com.bumptech.glide.Glide
import java.io.ByteArrayOutputStream
import java.nio.file.Files
import java.nio.file.Paths
import java.util.logging.Level
import java.util.logging.Logger
import java.util.logging.SimpleFormatter
import java.util.logging.StreamHandler
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import uk.co.quarator.rubik.ContentCopy
import uk.co.quarator.rubik.articleui.MultiItemArticleActivity
import uk.co.quarator.rubik.texts
import uk.co.quarator.rubik.waitFor

@RunWith(RobolectricTestRunner::class)
class IndexActivityTest {
    companion object {
        /**
         * ContentCopy serves a temporary copy of the example rather than the example itself, so
         * tests may rewrite its files.
         */
        @BeforeClass @JvmStatic fun serve() = ContentCopy.serve()
        @AfterClass @JvmStatic fun stop() = AppStartTest.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun open(id: String): ActivityController<IndexActivity> {
        online()
        return Robolectric.buildActivity(IndexActivity::class.java, IndexActivity.newIntent(app, id)).setup()
    }

    @Test
    fun indexShowsItsCardsAndOpensTheTappedOne() {
        val activity = open("/cps/news/front_page").get()
        val list = activity.findViewById<RecyclerView>(R.id.indexList)
        waitFor { list.texts().containsAll(listOf("Storm reaches the coast", "More stories")) }
        assertEquals("Top Stories", activity.findViewById<TextView>(R.id.toolbar_title).text)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val article = shadowOf(activity).nextStartedActivity
        assertEquals(MultiItemArticleActivity::class.java.name, article.component!!.className)
        // Tapping the first card opens the multi-item article activity with the card's id passed
        // as the selected one.
        assertEquals("/cps/news/world-1", article.getStringExtra("selected_id"))
    }

    @Test
    fun aCardsImageIsFetchedAtARecipeWidthAndShown() {
        // Without the images that earlier tests left in Glide's caches, so that this one is fetched.
        Glide.tearDown()
        // The content stand-in's HTTP server logs each request line with its answer.
        val answers = ByteArrayOutputStream()
        // The handler and the logger are both set to FINE, so records below the default INFO level
        // reach the stream.
        val handler = StreamHandler(answers, SimpleFormatter()).apply { level = Level.FINE }
        val serverLog = Logger.getLogger("com.sun.net.httpserver").apply { level = Level.FINE; addHandler(handler) }
        val list = open("/cps/news/front_page").get().findViewById<RecyclerView>(R.id.indexList)
        waitFor { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ImageView>(R.id.content_card_image)?.drawable is BitmapDrawable }
        // The flush comes before the stream is read because StreamHandler buffers. Removing the
        // handler keeps later tests from writing into this stream.
        serverLog.removeHandler(handler.apply { flush() })
        // The logged request line must carry width 240 in its path and a 200 answer.
        assertTrue(answers.toString().contains("GET http://localhost:8080/ichef/240/news/storm.png HTTP/1.1 [200"))
    }

    @Test
    fun snackbarOffersTheNewStoriesWhenTheIndexChangedWhileAway() {
        // A served policy that keeps content fresh for no time, so that the check on return fetches it anew.
        val policy = Files.readString(Paths.get("src/main/assets/policy/policy.json"))
        // String.replace changes only an exact match, so ttl 0 applies only while the shipped
        // policy holds this exact text for the content entry.
        Files.writeString(ContentCopy.folder.resolve("policy.json"), policy.replace("\"ttl\": 60, \"href\": \"http://localhost:8080/content", "\"ttl\": 0, \"href\": \"http://localhost:8080/content"))
        val controller = open("/cps/news/front_page")
        val list = controller.get().findViewById<RecyclerView>(R.id.indexList)
        waitFor { list.texts().contains("Storm reaches the coast") }

        // A story no other test looks for.
        val page = ContentCopy.folder.resolve("content/cps/news/front_page.json")
        // Rewrites the front page on disk, so the next fetch gets a changed story.
        Files.writeString(page, Files.readString(page).replace("In pictures: the storm", "In pictures: after the storm"))
        // The index kept from the first fetch is stale by now: a return shows it and fetches the changed one, which a later return offers.
        waitFor {
            // Each pass pauses and resumes the activity, with the sleep giving the fetch time to
            // finish. The loop ends once the window shows the snackbar text.
            controller.pause().resume()
            Thread.sleep(200)
            controller.get().window.decorView.texts().contains(app.getString(R.string.reload_snackbar_message))
        }
    }

    @Test
    fun errorViewShowsWhenTheIndexCantBeFetched() {
        val error = open("/cps/news/none").get().findViewById<View>(R.id.indexDefaultErrorView)
        waitFor { error.visibility == View.VISIBLE }
        // The error view must show exactly the network message and then the retry label, with no
        // other visible text.
        assertEquals(listOf(app.getString(R.string.error_network), app.getString(R.string.cubit_retry)), error.texts())
    }
}
