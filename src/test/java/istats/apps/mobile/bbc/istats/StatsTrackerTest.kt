/*
 * Checks StatsTracker on a plain host activity. Once the privacy policy and the terms are
 * registered, 19 build registrations start nothing, and the 20th starts StatsActivity carrying the
 * constructor's int under "res". That activity shows a ScrollView wrapping a TextView whose first
 * line is "Built by:".
 */
package istats.apps.mobile.bbc.istats

import android.widget.ScrollView
import androidx.activity.ComponentActivity
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StatsTrackerTest {
    @Test
    fun twentiethBuildAfterPolicyAndTermsOpensTheStatsScreen() {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val tracker = StatsTracker(host, 7)
        tracker.registerPrivacyPolicy()
        tracker.registerTerms()
        // Nineteen builds stay one short of the opening.
        repeat(19) { tracker.registerBuild() }
        assertNull(shadowOf(host).nextStartedActivity)

        tracker.registerBuild()
        val intent = shadowOf(host).nextStartedActivity
        // A missing extra would read as the default 0, not 7.
        assertEquals(7, intent.getIntExtra("res", 0))
        val activity = Robolectric.buildActivity(StatsTracker.StatsActivity::class.java, intent).setup().get()
        val text = ((activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as ScrollView)
            .getChildAt(0) as TextView).text
        assertEquals("Built by:", text.lines().first())
    }
}
