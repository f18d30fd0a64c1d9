/*
 * Contract for starting the splash screen from sign-in code.
 */
package uk.co.quarator.chrysalis.core.signin

interface NavigateToSplashScreen {

    /**
     * Launches the SplashScreenActivity
     *
     */
    fun launchSplashScreenActivity()
}
