package uk.co.quarator.rubik.indexui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uk.co.quarator.rubik.ScreensTestApp
import uk.co.quarator.rubik.serveCopy
import uk.co.quarator.rubik.texts
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreensTestApp::class)
class IndexActivityTest {
    private val app = ApplicationProvider.getApplicationContext<ScreensTestApp>()

    @After
    fun stop() = app.server.stop()

    private fun open(id: String) = Robolectric.buildActivity(IndexActivity::class.java, IndexActivity.newIntent(app, id)).setup().get()

    @Test
    fun indexShowsItsCardsAndOpensTheTappedOne() {
        val activity = open("/cps/news/front_page")
        val list = activity.findViewById<RecyclerView>(R.id.indexList)
        waitFor { list.texts().containsAll(listOf("Storm reaches the coast", "More stories")) }
        assertEquals("Top Stories", activity.findViewById<TextView>(R.id.toolbar_title).text)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val request = app.launched.single()
        assertEquals("/cps/news/front_page", (request.source as Screen.Index).sectionId)
        assertEquals("/cps/news/world-1", (request.destination as Screen.Presentation).link.destination.uri)
    }

    @Test
    fun snackbarOffersTheNewStoriesWhenTheIndexChangedWhileAway() {
        val folder = app.serveCopy()
        val controller = Robolectric.buildActivity(IndexActivity::class.java, IndexActivity.newIntent(app, "/cps/news/front_page")).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.indexList)
        waitFor { list.texts().contains("Storm reaches the coast") }

        val page = folder.resolve("content/cps/news/front_page.json")
        Files.writeString(page, Files.readString(page).replace("Storm reaches the coast", "Storm leaves the coast"))
        controller.pause().resume()

        waitFor { controller.get().window.decorView.texts().contains(app.getString(R.string.reload_snackbar_message)) }
    }

    @Test
    fun errorViewShowsWhenTheIndexCantBeFetched() {
        val activity = open("/cps/news/none")
        val error = activity.findViewById<View>(R.id.indexDefaultErrorView)
        waitFor { error.visibility == View.VISIBLE }
        assertEquals(listOf(app.getString(R.string.error_network), app.getString(R.string.cubit_retry)), error.texts())
    }
}
