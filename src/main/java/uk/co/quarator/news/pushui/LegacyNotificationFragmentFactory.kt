/*
 * Supplies fragments that need the PushService passed to their constructor.
 */
package uk.co.quarator.news.pushui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import uk.co.quarator.news.push.PushService

internal class LegacyNotificationFragmentFactory(private val pushService: PushService) : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        // The className is ignored, so every requested fragment becomes this settings fragment.
        return LegacyNotificationSettingsFragment(pushService)
    }
}
