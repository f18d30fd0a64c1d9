/*
 * Before each test, starts a ContentServer on port 8080 from the example stub folder, and stops it
 * afterwards. Each test launches DeepLinkingActivity with a push notification or a URL. It then
 * checks either that an article or newstream activity started and the link activity is finishing,
 * or that an alert shows the expected message. Results are awaited with waitFor, and shownDialog
 * waits until the latest alert is showing.
 */
package bbc.mobile.news.v3.ui.deeplinking

import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import androidx.test.core.app.ApplicationProvider
import bbc.mobile.news.v3.app.Navigation
import bbc.mobile.news.v3.app.online
import bbc.mobile.news.v3.common.push.PushNotification
import bbc.mobile.news.v3.ui.newstream.NewstreamActivity
import contentserver.ContentServer
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import uk.co.quarator.rubik.articleui.SingleItemArticleActivity
import uk.co.quarator.rubik.texts
import uk.co.quarator.rubik.waitFor

@RunWith(RobolectricTestRunner::class)
class DeepLinkingActivityTest {
    private lateinit var server: ContentServer

    /** The content stand-in at the app's localhost:8080, on a network with internet. */
    @Before
    fun serve() {
        server = ContentServer(Paths.get("stubs/contentserver/example"), 8080).apply { start() }
        online()
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun pushTapOpensItsStory() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The push path /news/world-1 is expected to open the item /cps/news/world-1.
        val intent = DeepLinkingActivity.createIntent(app, PushNotification(1, "/news/world-1", "Storm reaches the coast", 0L))
        val activity = Robolectric.buildActivity(DeepLinkingActivity::class.java, intent).setup().get()
        waitFor { activity.isFinishing && shadowOf(app).peekNextStartedActivity() != null }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SingleItemArticleActivity::class.java.name, opened.component!!.className)
        // Every extra key is mapped to its value, so this also requires the started intent to
        // carry exactly one extra.
        assertEquals(listOf("/cps/news/world-1"), opened.extras!!.keySet().map { opened.extras!!.get(it) })
    }

    @Test
    fun linkToAPortraitVideoOpensItInTheNewstream() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = DeepLinkingActivity.createIntent(app, "/news/av/clip-4", Navigation.ReferralSource.NONE)
        val activity = Robolectric.buildActivity(DeepLinkingActivity::class.java, intent).setup().get()
        waitFor { activity.isFinishing && shadowOf(app).peekNextStartedActivity() != null }
        // The recorded intent is built into a real NewstreamActivity, which must then show the
        // clip's title.
        val stream = Robolectric.buildActivity(NewstreamActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor { "The storm from above" in stream.window.decorView.texts() }
    }

    private fun shownDialog(): AlertDialog {
        // getLatestAlertDialog is null until a dialog has been built, so the ?. lets the wait keep
        // polling instead of throwing.
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    @Test
    fun pushOfAStoryTheServerDoesNotHaveSaysItIsGoneAndOkLeaves() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = DeepLinkingActivity.createIntent(app, PushNotification(2, "/news/gone-9", "Ferry sails again", 0L))
        val activity = Robolectric.buildActivity(DeepLinkingActivity::class.java, intent).setup().get()
        val dialog = shownDialog()
        // The push's title heads the message, with the unavailable notice after a blank line.
        assertEquals("Ferry sails again\n\nThis story is no longer available.", shadowOf(dialog).message.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { activity.isFinishing }
    }

    @Test
    fun linkThatFailsToLoadOffersRetryWhichOpensItOnceTheServerAnswers() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Stopping the server before the activity starts makes the first load fail, which brings
        // up the error dialog.
        server.stop()
        val intent = DeepLinkingActivity.createIntent(app, "/news/world-1", Navigation.ReferralSource.NONE)
        val activity = Robolectric.buildActivity(DeepLinkingActivity::class.java, intent).setup().get()
        val dialog = shownDialog()
        assertEquals("Sorry, the content could not be loaded. Something went wrong. Please try again.", shadowOf(dialog).message.toString())
        // serve() starts a new server on the same port and replaces the field, so the @After stop
        // closes this new one.
        serve()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { activity.isFinishing && shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(SingleItemArticleActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
