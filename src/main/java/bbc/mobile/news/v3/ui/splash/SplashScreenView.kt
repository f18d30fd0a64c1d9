/*
 * Navigation callbacks the presenter invokes, one for each launch destination.
 */
package bbc.mobile.news.v3.ui.splash

interface SplashScreenView {
    fun navigateToChrysalisOnboarding()

    fun navigateToClassic()

    fun navigateToDiscovery()
}
