/*
 * Launch creator that handles requests whose destination is onboarding by starting the onboarding
 * activity from the given context.
 */
package uk.co.quarator.chrysalis.navigation.destinations

import android.content.Context
import android.content.Intent

import javax.inject.Inject

import uk.co.quarator.chrysalis.navigation.util.launch
import uk.co.quarator.chrysalis.onboarding.ui.OnboardingActivity
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract

class Onboarding @Inject constructor() : ScreenLauncherContract.Creator {
    /**
     * Nothing from the request is passed to the activity.
     */
    override fun create(context: Context, request: ScreenLauncherContract.Request) =
        Intent(context, OnboardingActivity::class.java).launch(context)

    /**
     * Matches on destination type alone, whatever the source or action.
     */
    override fun isFor(request: ScreenLauncherContract.Request) = request.destination is Screen.Onboarding
}
