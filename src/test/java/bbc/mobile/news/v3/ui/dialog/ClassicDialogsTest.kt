/*
 * Launches the app against a copy of the example content and checks each classic dialog by its
 * title. The cases cover the breaking news alerts prompt, accessible mode under a screen reader,
 * the rating prompt, policy user messages and the unplayable video notice. dialog waits for a
 * showing AlertDialog with that title. tap clicks a button and then idles the main looper, so the
 * click's handling runs before the asserts. Policy cases edit the served policy through
 * ContentCopy.withPolicy. The video case edits a served file and writes it back in finally.
 */
package bbc.mobile.news.v3.ui.dialog

import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.test.core.app.ApplicationProvider
import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.app.AppStartTest
import bbc.mobile.news.v3.app.launchApp
import bbc.mobile.news.v3.app.online
import bbc.mobile.news.v3.common.util.SharedPreferencesManager
import bbc.mobile.news.v3.ui.newstream.NewstreamActivity
import bbc.mobile.news.v3.ui.preference.SettingsActivity
import com.google.gson.JsonParser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import uk.co.quarator.rubik.ContentCopy
import uk.co.quarator.rubik.waitFor

/** The dialogs of the classic UI, shown through the app as their screens show them. */
@RunWith(RobolectricTestRunner::class)
class ClassicDialogsTest {
    companion object {
        /** A copy of the example content (a test may add a policy), reached by the app's localhost:8080 URLs. */
        @BeforeClass @JvmStatic fun serve() = ContentCopy.serve()
        @AfterClass @JvmStatic fun stop() = AppStartTest.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The showing dialog with this title, once the screen has shown it. */
    private fun dialog(title: String): AlertDialog {
        // lastOrNull takes the newest matching dialog, so an older one with the same title that is
        // still showing is passed over.
        val shown = { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing && shadowOf(it).title == title } }
        waitFor { shown() != null }
        return shown()!!
    }

    /** Taps the dialog's button: the dialog hands the tap on through the main looper. */
    private fun AlertDialog.tap(button: Int) {
        getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun firstStartOffersBreakingNewsAlertsAndOpensSettings() {
        launchApp()
        dialog("Breaking news alerts").tap(DialogInterface.BUTTON_POSITIVE)
        assertEquals(SettingsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(2, SharedPreferencesManager.getPushNotificationPromptShown())
    }

    @Test
    fun withAScreenReaderOnYesTurnsOnAccessibleMode() {
        shadowOf(app.getSystemService(AccessibilityManager::class.java)).setEnabled(true)
        launchApp()
        dialog("Accessible mode").tap(DialogInterface.BUTTON_POSITIVE)
        assertTrue(SharedPreferencesManager.getAccessibilityModeEnabled())
    }

    @Test
    fun afterTheDaysAndLaunchesOfThePolicyRateNowOpensTheStorePage() {
        SharedPreferencesManager.setAppFirstLaunch(1)
        // Seeds the rater with four launches and a first launch 1 ms after the epoch, so enough
        // time and launches have passed for the prompt to show on this start.
        val rater = app.getSharedPreferences("apprater", 0).apply { edit().putLong("launch_count", 4).putLong("date_firstlaunch", 1).commit() }
        launchApp()
        dialog(app.getString(R.string.dialog_title, app.getString(R.string.app_name))).tap(DialogInterface.BUTTON_POSITIVE)
        // Rate now must open the store page for the app's package and set dontshowagain, so the
        // prompt does not come back.
        assertEquals("market://details?id=bbc.mobile.news.v3", shadowOf(app).nextStartedActivity.dataString)
        assertTrue(rater.getBoolean("dontshowagain", false))
    }

    /** Runs [test] while the server's policy (version 2) carries the message. */
    private fun withPolicyMessage(message: String, test: () -> Unit) = ContentCopy.withPolicy({
        // The version, 2, is what getUserMessage is expected to return once a message the user may
        // dismiss has been dismissed.
        it.addProperty("version", 2)
        it.add("userMessage", JsonParser.parseString(message))
    }, test)

    @Test
    fun aBlockingPolicyMessageShowsAndItsLinkLeavesTheApp() = withPolicyMessage("""{"title": "Update needed",
        "text": "This version has ended.", "url": "http://localhost/update", "urlButtonText": "Update", "canContinue": false}""") {
        val home = launchApp().last()
        val dialog = dialog("Update needed")
        assertEquals("This version has ended.", shadowOf(dialog).message.toString())
        dialog.tap(DialogInterface.BUTTON_POSITIVE)
        assertEquals("http://localhost/update", shadowOf(app).nextStartedActivity.dataString)
        // With canContinue false, the positive button opens the message's url and finishes the
        // home.
        assertTrue(home.isFinishing)
    }

    @Test
    fun aPolicyMessageThatLetsTheUserGoOnIsShownOnceAndOkKeepsTheHome() = withPolicyMessage("""{"title": "New look",
        "text": "The app changes soon.", "canContinue": true}""") {
        val home = launchApp().last()
        val dialog = dialog("New look")
        // With canContinue true, the neutral button dismisses the dialog and the home stays open.
        dialog.tap(DialogInterface.BUTTON_NEUTRAL)
        assertFalse(dialog.isShowing || home.isFinishing)
        assertEquals(2f, SharedPreferencesManager.getUserMessage())
    }

    @Test
    fun aVideoOfTheStreamThatCannotBePlayedSaysWhyAndOkKeepsTheStream() {
        val stream = ContentCopy.folder.resolve("content/cps/news/video_and_audio/newstream.json").toFile()
        val text = stream.readText()
        // Blanking the clip identifier in the served stream file makes the video unplayable; the
        // finally block writes the original text back so later tests see the normal stream.
        stream.writeText(text.replace("\"p0clip4\"", "\"\""))
        try {
            online()
            val newstream = Robolectric.buildActivity(NewstreamActivity::class.java,
                NewstreamActivity.newInstance(app, "/cps/news/video_and_audio/newstream", null, null, 0, false, false)).setup().get()
            // The container view appears only once the stream has loaded, so the test waits for it
            // before clicking.
            waitFor { newstream.findViewById<View>(R.id.main_content_container) != null }
            newstream.findViewById<View>(R.id.main_content_container).performClick()
            waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            assertEquals("This content is not available.", shadowOf(dialog).message.toString())
            dialog.tap(DialogInterface.BUTTON_POSITIVE)
            assertFalse(dialog.isShowing || newstream.isFinishing)
        } finally {
            stream.writeText(text)
        }
    }
}
