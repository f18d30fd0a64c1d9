package uk.co.quarator.rubik.plugin.cell.image

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.cubit.view.R
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.SectionHeader
import uk.co.quarator.rubik.content.sizing.ExactWidthMethod
import uk.co.quarator.rubik.plugin.BoundCell
import uk.co.quarator.rubik.plugin.RecordingImageLoader
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.index.header.IndexSectionHeaderPlugin
import uk.co.quarator.rubik.plugin.link
import uk.co.quarator.rubik.plugin.testContext
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.uiaction.Action

@RunWith(RobolectricTestRunner::class)
class ImageCellsTest {
    private val images = RecordingImageLoader()
    private val plugin = ImageCellPlugin(images, ImageTransformer(testContext))

    private fun image(copyright: String?) = Image(
        Image.Source("http://img/[w]/photo.jpg", ExactWidthMethod("[w]"), 1.5f),
        link("/gallery/1"),
        Image.Metadata("A photo", "The caption", copyright)
    )

    @Test
    fun anImageShowsItsCaptionAndCopyrightLoadsAtItsWidthAndOpensTheGallery() {
        val cell = BoundCell(plugin, image("Agency"))
        assertEquals("The caption", cell.find<TextView>(R.id.image_item_caption).text.toString())
        assertEquals("Agency", cell.find<TextView>(R.id.image_item_badge).text.toString())
        assertEquals(View.VISIBLE, cell.find<View>(R.id.image_item_badge).visibility)
        assertEquals(listOf("http://img/1080/photo.jpg"), images.urls)
        // Only the image_item view is clicked. It opens the image's gallery link as an IMAGE
        // intent.
        cell.find<View>(R.id.image_item).performClick()
        assertEquals(listOf(ItemClickIntent(Action.IMAGE, link("/gallery/1"))), cell.clicks)

        assertEquals(View.GONE, BoundCell(plugin, image(null)).find<View>(R.id.image_item_badge).visibility)
    }

    @Test
    fun aSectionHeaderWithALinkShowsItsChevronAndOpensIt() {
        val linked = BoundCell(IndexSectionHeaderPlugin(), SectionHeader("Top stories", link("/news/top")))
        assertEquals("Top stories", linked.find<TextView>(R.id.title_item_name).text.toString())
        // The chevron shows only because the header has a link, as the unlinked case below
        // confirms.
        assertEquals(View.VISIBLE, linked.find<View>(R.id.digest_chevron).visibility)
        // The click goes to the whole title layout, and the linked header emits CARD_TOPIC with
        // its link.
        linked.find<View>(R.id.section_title_layout).performClick()
        assertEquals(listOf(ItemClickIntent(Action.CARD_TOPIC, link("/news/top"))), linked.clicks)

        val plain = BoundCell(IndexSectionHeaderPlugin(), SectionHeader("Most read"))
        assertEquals(View.GONE, plain.find<View>(R.id.digest_chevron).visibility)
    }
}
