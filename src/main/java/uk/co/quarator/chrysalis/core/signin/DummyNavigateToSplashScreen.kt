/*
 * Empty implementation of NavigateToSplashScreen whose launch call does nothing.
 */
package uk.co.quarator.chrysalis.core.signin

object DummyNavigateToSplashScreen : NavigateToSplashScreen {
    override fun launchSplashScreenActivity() {
    }
}
