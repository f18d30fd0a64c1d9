package uk.co.quarator.chrysalis.onboarding.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.chrysalis.onboarding.R

@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {
    @Test
    fun pagesLeadToTheSignInButtons() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        fun visible(id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE
        assertEquals(listOf(false, true, false), listOf(R.id.onboarding_previous, R.id.onboarding_next, R.id.onboarding_sign_in_buttons).map(::visible))

        repeat(2) {
            activity.findViewById<View>(R.id.onboarding_next).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("3", activity.findViewById<TextView>(R.id.onboarding_page_indicator).text.toString())
        assertEquals(listOf(true, false, true), listOf(R.id.onboarding_previous, R.id.onboarding_next, R.id.onboarding_sign_in_buttons).map(::visible))
    }
}
