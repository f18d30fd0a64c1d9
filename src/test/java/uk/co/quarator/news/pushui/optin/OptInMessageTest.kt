/*
 * Checks the opt-in dialog against a recording callback, where each callback method appends a
 * label to events so the tests can assert the exact order start, analytics, end. Pressing the
 * positive button stores true, reports it and starts the settings intent. Cancelling stores false.
 * A second display after a stored choice shows no new dialog and adds no events.
 */
package uk.co.quarator.news.pushui.optin

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OptInMessageTest {
    /**
     * Built through setup(), so the activity is resumed and has a window the dialog can show in.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val events = mutableListOf<String>()
    private val callback = object : Callback {
        override fun optInMessageDisplayStart() { events += "start" }
        override fun optInMessageDisplayEnd() { events += "end" }
        override fun sendAnalytics(result: Boolean) { events += "analytics $result" }
    }
    /**
     * Only its action is compared with the started activity's, so the action string just has to be
     * recognisable.
     */
    private val settings = Intent("settings")

    @Test
    fun shownOnceAndTheChoiceStored() {
        val message = OptInMessage(callback, settings)
        message.display(activity)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work the click left on the main looper before the asserts read its effects.
        ShadowLooper.idleMainLooper()

        assertEquals(true, message.repository.choice)
        assertEquals(listOf("start", "analytics true", "end"), events)
        assertEquals(settings.action, shadowOf(activity).nextStartedActivity.action)

        message.display(activity)
        // The latest dialog still being the same object means the second display showed none, and
        // events stays at the three from the first showing.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(3, events.size)
    }

    @Test
    fun dismissingCountsAsNo() {
        val message = OptInMessage(callback, settings)
        message.display(activity)
        ShadowAlertDialog.getLatestAlertDialog().cancel()
        ShadowLooper.idleMainLooper()

        assertEquals(false, message.repository.choice)
        assertEquals(listOf("start", "analytics false", "end"), events)
    }
}
