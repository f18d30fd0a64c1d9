/*
 * Checks three custom layouts built in an AppCompat-themed context. HeadlineLayout hides the lines
 * it has no text for. VideoWallItemLayout writes its timestamp relative to now, or through a
 * caller-supplied formatter. FullScreenImageLayout hides an empty caption and toggles it. The text
 * extension finds a TextView child by id, so each assertion reads the view the setter changed.
 */
package uk.co.quarator.cubit.view

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import uk.co.quarator.cubit.view.headline.HeadlineLayout
import uk.co.quarator.cubit.view.videowall.VideoWallItemLayout
import uk.co.quarator.cubit.widget.FullScreenImageLayout

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CubitViewsTest {
    /**
     * The layouts are inflated under the AppCompat light theme wrapped around the application.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)

    private fun View.text(id: Int) = findViewById<TextView>(id)

    @Test
    fun headlineShowsOnlyTheLinesItHas() {
        val headline = HeadlineLayout(context)
        headline.titleText = "Title"
        // A null author and an empty link string both leave their lines GONE, as the assertions
        // below show.
        headline.authorText = null
        headline.bylineText = "Reporter"
        headline.linkText = ""
        assertEquals("Title", headline.text(R.id.headline_title).text.toString())
        assertEquals(View.GONE, headline.text(R.id.headline_author).visibility)
        assertEquals(View.VISIBLE, headline.text(R.id.headline_byline).visibility)
        assertEquals(View.GONE, headline.text(R.id.headline_link).visibility)
    }

    @Test
    fun videoWallItemShowsItsTimestampRelativeToNow() {
        val item = VideoWallItemLayout(context)
        item.headlineText = "Headline"
        // Two hours and one second before now reads as "2 hours ago".
        item.timestamp = Date(System.currentTimeMillis() - 2 * 3_600_000L - 1_000L)
        assertEquals("2 hours ago", item.text(R.id.videoTitleTimestamp).text.toString())
        // With the overload that takes a lambda, the lambda's result replaces the relative
        // wording.
        item.setTimestamp(Date(), { "today" })
        assertEquals("today", item.text(R.id.videoTitleTimestamp).text.toString())
    }

    @Test
    fun fullScreenImageCaptionHidesWhenEmptyAndToggles() {
        val image = FullScreenImageLayout(context)
        // The caption view's id comes from the gallery module's R class, not this package's.
        val caption = image.text(uk.co.quarator.cubit_gallery.R.id.cubit_gallery_caption)
        image.setCaptionText(null)
        assertEquals(View.GONE, caption.visibility)
        image.setCaptionText("A caption")
        assertEquals(View.VISIBLE, caption.visibility)
        // Toggling a visible caption hides it.
        image.toggleCaptionVisibility()
        assertEquals(View.GONE, caption.visibility)
    }
}
