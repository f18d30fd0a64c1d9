/*
 * Checks that the core component's launcher turns each kind of screen request into the right
 * activity intent. Requests are built from a Screen and a source, and the started intents are read
 * back in order from the application's shadow, each check taking the next one. The first test
 * covers every presentation type plus settings and onboarding. The second sends a deep link
 * through a context that records the back stack passed to startActivitiesAsUser.
 */
package uk.co.quarator.chrysalis.navigation

import android.app.Activity
import android.app.Application
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.os.UserHandle
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.chrysalis.article.ui.ArticleActivity
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity
import uk.co.quarator.chrysalis.gallery.ui.GalleryActivity
import uk.co.quarator.chrysalis.index.ui.IndexActivity
import uk.co.quarator.chrysalis.onboarding.ui.OnboardingActivity
import uk.co.quarator.chrysalis.settings.ui.SettingsActivity
import uk.co.quarator.chrysalis.verticalvideo.ui.VerticalVideoActivity
import uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallActivity
import uk.co.quarator.chrysalis.webbrowser.ui.WebBrowserActivity
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.GalleryPresentation
import uk.co.quarator.rubik.content.presentation.MultipleRendererPresentation
import uk.co.quarator.rubik.content.presentation.Presentation
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation
import uk.co.quarator.rubik.content.presentation.VerticalVideoPresentation
import uk.co.quarator.rubik.content.presentation.VideoPresentation
import uk.co.quarator.rubik.content.presentation.WebPresentation
import uk.co.quarator.rubik.uiaction.Action
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract.Request

/**
 * The one destination uri used by the presented links, so each extra can be compared against it.
 */
private const val URL = "http://localhost:8080/abl?page=story-1"

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A plain activity, built and resumed only to give the launcher an activity context to start
     * from.
     */
    private val screen = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun link(uri: String, presentation: Presentation) = Link(Destination(uri, presentation), emptyList())

    /**
     * Wraps the destination in a CARD request, from a top-level source by default, and launches it
     * from the activity.
     */
    private fun launch(destination: Screen, source: Screen = Screen.TopLevel()) =
        provideCoreComponent(app).launcher.launch(screen, Request(Action.CARD, source, destination))

    private fun open(presentation: Presentation, source: Screen = Screen.TopLevel()) =
        launch(Screen.Presentation(link(URL, presentation), null), source)

    /**
     * Pops the next started intent, fails unless it targets the given class, and returns it for
     * checks on its extras. Calls must follow the launch order, since each one consumes an intent.
     */
    private fun started(screen: Class<*>): Intent =
        shadowOf(app).nextStartedActivity.also { assertEquals(screen.name, it.component!!.className) }

    @Test
    fun eachDestinationOpensTheIntentOfItsScreen() {
        // A shareable single renderer is expected to open the article screen and the non-shareable
        // one below the index screen, both with the uri as a one-element urls array.
        open(SingleRendererPresentation(true))
        assertArrayEquals(arrayOf(URL), started(ArticleActivity::class.java).getStringArrayExtra("extra_content_urls"))
        open(SingleRendererPresentation(false))
        assertArrayEquals(arrayOf(URL), started(IndexActivity::class.java).getStringArrayExtra("extra_content_urls"))
        // Every listed link's uri is passed in list order. The presented url sits second of two,
        // and 1 is expected as the focused index.
        open(MultipleRendererPresentation(true, listOf(link("other", SingleRendererPresentation(true)), link(URL, SingleRendererPresentation(true)))))
        started(ArticleActivity::class.java).let {
            assertArrayEquals(arrayOf("other", URL), it.getStringArrayExtra("extra_content_urls"))
            assertEquals(1, it.getIntExtra("extra_focused_index", -1))
        }
        // The gallery receives the item id from the presentation, not the url.
        open(GalleryPresentation("photo-3"))
        assertEquals("photo-3", started(GalleryActivity::class.java).getStringExtra("extra_selected_id"))
        open(VideoPresentation)
        assertEquals(URL, started(ChrysalisVideoWallActivity::class.java).getStringExtra("extra_url"))
        open(VerticalVideoPresentation(2))
        started(VerticalVideoActivity::class.java)
        // The default of false in getBooleanExtra means a missing is_external extra fails the
        // check.
        open(WebPresentation(true))
        started(WebBrowserActivity::class.java).let {
            assertEquals(URL, it.getStringExtra("url"))
            assertEquals(true, it.getBooleanExtra("is_external", false))
        }
        // Settings and onboarding screens take no link; only the target class is checked.
        launch(Screen.Settings())
        started(SettingsActivity::class.java)
        launch(Screen.Onboarding())
        started(OnboardingActivity::class.java)
    }

    @Test
    fun deepLinkedStoryOpensAboveTheHomeScreen() {
        // TaskStackBuilder starts the back stack through startActivitiesAsUser, which Robolectric does not record.
        val stack = mutableListOf<Intent>()
        val context = object : ContextWrapper(screen) {
            // Returns 0 and records the intents in the order given, so the whole back stack can be
            // checked.
            override fun startActivitiesAsUser(intents: Array<Intent>, options: Bundle?, userHandle: UserHandle) =
                0.also { stack += intents }
        }
        // A DEEP_LINK request from a deep-link source is expected to build a stack with the home
        // screen under the article.
        provideCoreComponent(app).launcher.launch(context, Request(Action.DEEP_LINK, Screen.DeepLink(null),
            Screen.Presentation(link(URL, SingleRendererPresentation(true)), null)))

        assertEquals(listOf(DiscoveryActivity::class.java.name, ArticleActivity::class.java.name), stack.map { it.component!!.className })
        // Only the top intent, at index 1, is expected to carry the story url.
        assertArrayEquals(arrayOf(URL), stack[1].getStringArrayExtra("extra_content_urls"))
    }
}
