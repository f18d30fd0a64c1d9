/*
 * Decides bottom navigation flags by combining a value from AppConfigUseCase with force overrides
 * stored in SharedPreferences under keys read from string resources. A missing override reads as
 * false.
 */
package uk.co.quarator.chrysalis.core.sharedpreferences

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.R
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase

class BottomNavPreferencesImpl @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val appConfigUseCase: AppConfigUseCase
) : BottomNavPreferences {
    /**
     * Either source can turn it on: config false with the override true still gives true. Kotlin's
     * infix or evaluates both sides, so the preference is read every time.
     */
    override fun isBottomNavEnabled(): Boolean {
        return appConfigUseCase.appConfig.bottomNavEnabled or sharedPreferences.getBoolean(
            context.getString(R.string.key_force_bottom_nav_enabled),
            false
        )
    }

    /**
     * Needs bottom navigation enabled and its own override; an override alone gives false.
     */
    override fun isPersistentBottomNavBehaviourEnabled(): Boolean {
        return isBottomNavEnabled() and sharedPreferences.getBoolean(
            context.getString(R.string.key_force_persistent_bottom_nav_behaviour_enabled),
            false
        )
    }
}
