/*
 * Tests that values written to the default preferences under the settings screen's keys are read
 * back by SharedPreferencesManager and UserPreferences. One test covers compact mode reaching the
 * local configuration and an old sync period being migrated.
 */
package bbc.mobile.news.v3.common.util

import android.content.Context
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import bbc.mobile.news.v3.common.ContextManager
import bbc.mobile.news.v3.common.R
import bbc.mobile.news.v3.common.managers.UserPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the settings screen stores in the default preferences, read back by the app. */
@RunWith(RobolectricTestRunner::class)
class SharedPreferencesManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val settings = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Set before each test so code that gets its context through ContextManager finds the
     * application.
     */
    @Before
    fun setUp() = ContextManager.setContextFactory { context }

    @Test
    fun readsBackWhatTheSettingsScreenWrites() {
        // Values are stored as strings, the way a list preference saves them: "1.5" must read as
        // 1.5f and "2" as AUTO_PLAY_WIFI_AND_3G.
        settings.edit().putString(context.getString(R.string.pref_key_font_size), "1.5")
            .putString(context.getString(R.string.pref_key_autoplay), "2")
            .putBoolean(context.getString(R.string.pref_key_allow_analytics), false)
            .putBoolean(context.getString(R.string.pref_key_sync_on_mobile), true).commit()

        assertEquals(1.5f, SharedPreferencesManager.getFontSize())
        assertEquals(SharedPreferencesManager.AUTO_PLAY_WIFI_AND_3G, SharedPreferencesManager.getAutoPlaySetting())
        assertFalse(SharedPreferencesManager.getAnalyticsEnabled())
        assertTrue(SharedPreferencesManager.getShouldSyncIfMobile())
    }

    @Test
    fun compactModeReachesTheLocalConfigurationAndOldSettingsMigrateOnce() {
        // "10800" is the old sync period that the migration replaces.
        settings.edit().putBoolean(context.getString(R.string.pref_key_compact_mode), true)
            .putString(context.getString(R.string.pref_key_sync_period), "10800").commit()
        // The migration has run by the time the construction returns, as the check two lines on
        // shows.
        val preferences = UserPreferences()

        // Stored compact mode shows through as the carousel being enabled.
        assertTrue(preferences.isMyNewsByTopicCarouselEnabled)
        // The stored period now reads "21600".
        assertEquals("21600", settings.getString(context.getString(R.string.pref_key_sync_period), null))
        // Turning compact mode off must update both the local configuration and the stored
        // preference.
        preferences.setCompactMode(false, "settings")
        assertFalse(preferences.localConfiguration.localConfigObservable.blockingFirst().isCompactMode)
        assertFalse(settings.getBoolean(context.getString(R.string.pref_key_compact_mode), true))
    }
}
