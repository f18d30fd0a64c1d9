package bbc.mobile.news.v3.chrysalis

import android.content.Context

import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.common.util.SharedPreferencesManager

import javax.inject.Inject

import uk.co.quarator.chrysalis.core.feature.ChrysalisModeSwitch

class SharedPrefsModeSwitch @Inject constructor(
    private val context: Context
) : ChrysalisModeSwitch {

    /**
     * Read from a boolean resource, so the answer is fixed per build and cannot be changed at
     * runtime.
     */
    override val isDeveloperSettingsEnabled: Boolean
        get() = context.resources.getBoolean(R.bool.chrysalis_enable_debug_settings)

    /**
     * Reads false whatever the setter has stored.
     */
    override var isEnabled: Boolean
        get() = false
        set(enabled) {
            // Toggle the shared preferences to switch to chrysalis mode
            SharedPreferencesManager.setChrysalisModeEnabled(enabled)
        }
}
