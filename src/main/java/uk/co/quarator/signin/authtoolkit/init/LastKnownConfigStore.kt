/*
 * Persists the sign-in config in a private SharedPreferences file, one key per field. get rebuilds
 * the config and falls back to a default for any key that is missing.
 */
package uk.co.quarator.signin.authtoolkit.init

import android.content.Context
import android.content.SharedPreferences
import uk.co.quarator.signin.SignInConfig

class LastKnownConfigStore(private val context: Context) : SignInConfigStore {
    /**
     * Every field is read afresh on each call. Before any put, isEnabled is true, isForceSignOut
     * is false and lastUpdated is 0, so with a real clock the one-day expiry check reports this
     * config as stale.
     */
    override fun get() = SignInConfig(
        isEnabled = getPreferences().getBoolean(IS_ENABLED, true),
        isForceSignOut = getPreferences().getBoolean(IS_FORCE_SIGN_OUT, false),
        redirectUrl =  getPreferences().getStringOrDefault(REDIRECT_URL, "https://www.broadcaster.example/signinnews"),
        clientId = getPreferences().getStringOrDefault(CLIENT_ID, "YOUR_CLIENT_ID"),
        userOrigin = getPreferences().getStringOrDefault(USER_ORIGIN, "newsNMA"),
        flagpoleUrl = getPreferences().getStringOrDefault(FLAGPOLE_URL, "https://idcta.api.broadcaster.example/idcta/config"),
        context = getPreferences().getStringOrDefault(CONTEXT, "news"),
        lastUpdated = getPreferences().getLong(LAST_UPDATED, 0L)
    )

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * get right after put already sees all eight new values.
     */
    override fun put(config: SignInConfig) {
        getPreferences().edit()
            .putBoolean(IS_ENABLED, config.isEnabled)
            .putBoolean(IS_FORCE_SIGN_OUT, config.isForceSignOut)
            .putString(REDIRECT_URL, config.redirectUrl)
            .putString(CLIENT_ID, config.clientId)
            .putString(USER_ORIGIN, config.userOrigin)
            .putString(FLAGPOLE_URL, config.flagpoleUrl)
            .putString(CONTEXT, config.context)
            .putLong(LAST_UPDATED, config.lastUpdated)
            .apply()
    }

    /**
     * getString is typed as nullable, so the elvis operator guarantees a non-null String for each
     * config field.
     */
    private fun SharedPreferences.getStringOrDefault(key: String, defaultValue: String) = getString(key, defaultValue) ?: defaultValue

    /**
     * The preferences file is opened on the first get or put, and that same instance is reused
     * after that.
     */
    private val preferences = lazy { context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE) }
    private fun getPreferences() = preferences.value

    companion object {
        private const val PREFERENCE_FILE = "uk.co.quarator.signin.authtoolkit.init.LastKnownConfigStore.PREFERENCE_FILE"
        private const val IS_ENABLED = "isEnabled"
        private const val IS_FORCE_SIGN_OUT = "isForceSignOut"
        private const val REDIRECT_URL = "redirectUrl"
        private const val CLIENT_ID = "clientId"
        private const val USER_ORIGIN = "userOrigin"
        private const val FLAGPOLE_URL = "flagpoleUrl"
        private const val CONTEXT = "context"
        private const val LAST_UPDATED = "lastUpdated"

    }
}
