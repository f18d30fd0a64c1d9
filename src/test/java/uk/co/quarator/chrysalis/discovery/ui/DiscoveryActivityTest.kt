/*
 * Checks navigation from the discovery home screen and how its use case combines content with read
 * states. setUp writes a discovery page of two cards and a story page into a temporary folder and
 * starts a ContentServer over it through AppStartTest, which tearDown stops. One test taps each
 * card, checks which activity is started, then builds the article from the started intent and
 * waits for its text. The other drives DiscoveryUseCase with a PublishSubject so content can be
 * emitted after the read states are already available.
 */
package uk.co.quarator.chrysalis.discovery.ui

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import bbc.mobile.news.v3.app.AppStartTest
import androidx.test.core.app.ApplicationProvider
import contentserver.ContentServer
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.chrysalis.article.R
import uk.co.quarator.chrysalis.article.ui.ArticleActivity
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.discovery.domain.DiscoveryUseCase
import uk.co.quarator.chrysalis.index.ui.writePage
import uk.co.quarator.chrysalis.readstate.domain.CleanupOldReadContentUseCase
import uk.co.quarator.chrysalis.readstate.domain.GetCurrentUserReadContentUseCase
import uk.co.quarator.chrysalis.readstate.domain.ReadContent
import uk.co.quarator.chrysalis.verticalvideo.ui.VerticalVideoActivity
import uk.co.quarator.rubik.content.usecase.ContentResponse
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase
import uk.co.quarator.rubik.content.usecase.Request
import uk.co.quarator.rubik.texts
import uk.co.quarator.rubik.waitFor

@RunWith(RobolectricTestRunner::class)
class DiscoveryActivityTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Builds one StoryPromo item whose single ABL destination points at the given page. The
     * presentation is inserted as raw JSON, so callers pass a full object literal.
     */
    private fun card(style: String, text: String, page: String, presentation: String) =
        """{"type": "StoryPromo", "style": "$style", "languageCode": "en-gb", "text": "$text", "link": {"destinations":
        [{"sourceFormat": "ABL", "url": "http://localhost:8080/abl?page=$page", "id": "$page", "presentation": $presentation}], "trackers": []}}"""

    /**
     * Waits until the text is rendered, clicks the first direct child of the list whose texts
     * include it, then idles the main looper so the click's work finishes before the caller reads
     * the started intent. first throws NoSuchElementException if no child holds the text.
     */
    private fun Activity.tap(text: String) {
        val list = findViewById<ViewGroup>(R.id.article_content)
        waitFor { text in list.texts() }
        (0 until list.childCount).map(list::getChildAt).first { text in it.texts() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Before
    fun setUp() {
        // The first card opens the storm page as a shareable single-renderer article; the second
        // asks for vertical video focused on item 0.
        writePage(folder.root, "discovery", card("LARGE_PROMO_CARD", "Storm closes the harbour", "storm", """{"type": "SINGLE_RENDERER", "canShare": true}"""),
            card("SMALL_HORIZONTAL_PROMO_CARD", "Waves over the pier", "shorts", """{"type": "VERTICAL_VIDEO", "focusedItemIndex": 0}"""))
        writePage(folder.root, "storm", """{"type": "Headline", "text": "Harbour shut as the storm arrives"}""",
            """{"type": "Markup", "text": "Boats stay in port until the wind drops.", "context": "paragraph", "markupType": "PLAIN"}""")
        AppStartTest.serve(ContentServer(folder.root.toPath(), 0).apply { start() })
    }

    @After
    fun tearDown() = AppStartTest.stop()

    @Test
    fun aTappedStoryOpensItsArticleWithItsTextAndAVerticalVideoItsPlayer() {
        val home = Robolectric.buildActivity(DiscoveryActivity::class.java).setup().get()
        home.tap("Waves over the pier")
        // The started intent is only recorded, not launched, so the home stays current for the
        // next tap.
        assertEquals(VerticalVideoActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        home.tap("Storm closes the harbour")
        // Each nextStartedActivity call takes the next intent off the shadow's queue. The video
        // intent was already taken above, so this one belongs to the story tap.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(ArticleActivity::class.java.name, intent.component!!.className)
        // Building the article from the exact intent the home started checks that the extras the
        // tap put on it are enough to load the story.
        val article = Robolectric.buildActivity(ArticleActivity::class.java, intent).setup().get()
        waitFor { article.window.decorView.texts().containsAll(listOf("Harbour shut as the storm arrives", "Boats stay in port until the wind drops.")) }
    }

    @Test
    fun contentArrivingAfterTheReadStatesIsShown() {
        // A PublishSubject emits nothing until onNext, so the read states, which Observable.just
        // supplies at once, are ready before any content arrives.
        val content = PublishSubject.create<ContentResponse>()
        // Three anonymous objects replace fetch, read state and cleanup, and only the app config
        // comes from the real component. test() subscribes at once and records every emission.
        val seen = DiscoveryUseCase(
            object : FetchContentUseCase { override fun fetchContentItems(request: Request, options: Request.Options?) = content },
            object : GetCurrentUserReadContentUseCase { override fun observeReadContents() = Observable.just(emptyList<ReadContent>()) },
            object : CleanupOldReadContentUseCase { override fun cleanUp() = Completable.complete() },
            provideCoreComponent(ApplicationProvider.getApplicationContext()).appConfigUseCase
        ).fetchDiscoveryContent(Request("discovery")).test()

        val page = ContentResponse(emptyList(), ContentResponse.Metadata("discovery", false, 0, null), emptyList())
        content.onNext(page)
        // With no read content, the page passes through unchanged and is the only value seen.
        seen.assertValue(page)
    }
}
