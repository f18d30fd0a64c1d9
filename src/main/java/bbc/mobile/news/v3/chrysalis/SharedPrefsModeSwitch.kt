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
    override fun isDeveloperSettingsEnabled(): Boolean {
        return context.resources.getBoolean(R.bool.chrysalis_enable_debug_settings)
    }

    override fun setEnabled(enabled: Boolean) {
        // Toggle the shared preferences to switch to chrysalis mode
        SharedPreferencesManager.setChrysalisModeEnabled(enabled)
    }

    /**
     * Returns false whatever setEnabled has stored.
     */
    override fun isEnabled(): Boolean {
        return false
    }
}
