/*
 * Hosts a preference screen, built from the chrysalis_settings XML, in the activity's content
 * view.
 */
package uk.co.quarator.chrysalis.settings.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceFragmentCompat
import uk.co.quarator.chrysalis.settings.R

/**
 * The chrysalis settings: notifications, background updates and the credits.
 */
class SettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start: after recreation the fragment manager has already restored
        // SettingsFragment, and another replace would build it again.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, SettingsFragment()).commit()
        }
    }

    class SettingsFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) =
            setPreferencesFromResource(R.xml.chrysalis_settings, rootKey)
    }
}
