/*
 * Picks the launch destination. With the mode switch off it always goes to classic. With it on, it
 * goes to onboarding when enabled and to Discovery otherwise.
 */
package bbc.mobile.news.v3.ui.splash

import uk.co.quarator.chrysalis.core.feature.ChrysalisModeSwitch

class SplashScreenPresenter(
    private val view: SplashScreenView,
    private val modeSwitch: ChrysalisModeSwitch,
    private val isOnBoardingEnabled: Boolean
) {
    fun navigateToHomeScreen() {
        if (modeSwitch.isEnabled) {
            if (isOnBoardingEnabled) {
                view.navigateToChrysalisOnboarding()
            } else {
                view.navigateToDiscovery()
            }
        } else {
            view.navigateToClassic()
        }
    }
}
