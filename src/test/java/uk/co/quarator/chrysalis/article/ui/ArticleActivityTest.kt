/*
 * Runs ArticleActivity under Robolectric against a ContentServer that serves JSON pages written
 * into a temporary folder. Each test writes its pages first, then builds an intent whose
 * extra_content_urls point at the server's port, and waits for the rendered texts. One test checks
 * that extra_focused_index picks the pager's starting page; the other checks that a headline and a
 * paragraph with a span render as text.
 */
package uk.co.quarator.chrysalis.article.ui

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import contentserver.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.chrysalis.article.R
import uk.co.quarator.chrysalis.index.ui.waitForCards
import uk.co.quarator.chrysalis.index.ui.writeFeed
import uk.co.quarator.chrysalis.index.ui.writePage
import uk.co.quarator.rubik.texts
import uk.co.quarator.rubik.waitFor

@RunWith(RobolectricTestRunner::class)
class ArticleActivityTest {
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * Port 0 lets the system pick a free port, and server.port() then gives the real one. Being
     * lazy, the server is first built inside a test, after the TemporaryFolder rule has created
     * the root it serves.
     */
    private val server by lazy { ContentServer(folder.root.toPath(), 0).apply { start() } }

    @After
    fun tearDown() = server.stop()

    @Test
    fun pagerOpensOnTheFocusedArticleAndShowsIt() {
        listOf("story-1", "story-2").forEach { writeFeed(folder.root, it) }
        // As the multiple renderer destination opens it.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ArticleActivity::class.java)
            .putExtra("extra_content_urls", arrayOf("story-1", "story-2").map { "http://localhost:${server.port()}/abl?page=$it" }.toTypedArray())
            .putExtra("extra_focused_index", 1)
        val activity = Robolectric.buildActivity(ArticleActivity::class.java, intent).setup().get()

        activity.waitForCards()
        // Focused index 1 of two urls means the pager starts on the second story.
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.chrysalis_article_viewpager).currentItem)
    }

    @Test
    fun showsTheHeadlineAndARichTextParagraph() {
        writePage(folder.root, "story", """{"type": "Headline", "text": "Boats leave the harbour"}""",
            """{"type": "textContainer", "containerType": "paragraph", "text": {"text": "The first boat left at seven.",
            "spans": [{"type": "emphasis", "attribute": "bold", "startIndex": 0, "length": 14}]}}""")
        val intent = Intent(ApplicationProvider.getApplicationContext(), ArticleActivity::class.java)
            .putExtra("extra_content_urls", arrayOf("http://localhost:${server.port()}/abl?page=story"))
        val list = Robolectric.buildActivity(ArticleActivity::class.java, intent).setup().get().findViewById<View>(R.id.article_content)

        // The bold span covers the first 14 characters of the paragraph, but this check compares
        // plain text only, so the styling itself is not asserted.
        waitFor { list.texts().containsAll(listOf("Boats leave the harbour", "The first boat left at seven.")) }
    }
}
