/*
 * Launch creator for the settings screen: any request whose destination is settings starts the
 * settings activity from the given context, whatever its source or action.
 */
package uk.co.quarator.chrysalis.navigation.destinations

import android.content.Context
import android.content.Intent

import javax.inject.Inject

import uk.co.quarator.chrysalis.navigation.util.launch
import uk.co.quarator.chrysalis.settings.ui.SettingsActivity
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract

class Settings @Inject constructor() : ScreenLauncherContract.Creator {
    /**
     * Nothing from the request is passed to the activity.
     */
    override fun create(context: Context, request: ScreenLauncherContract.Request) =
        Intent(context, SettingsActivity::class.java).launch(context)

    override fun isFor(request: ScreenLauncherContract.Request) = request.destination is Screen.Settings
}
