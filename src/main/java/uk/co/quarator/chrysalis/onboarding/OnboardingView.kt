/*
 * The view side of the onboarding screen: page and control updates, plus navigation to sign-in,
 * discovery, registration or a snackbar.
 */
package uk.co.quarator.chrysalis.onboarding

interface OnboardingView {
    fun setNextButtonVisibility(visibility: Int)
    fun setPreviousButtonVisibility(visibility: Int)
    fun setSignInVisibility(visibility: Int)
    fun setPageIndicator(text: String)
    fun setTotalPagesText(count: Int)
    fun setPage(page: Int)
    fun navigateToSignIn()
    fun navigateToDiscovery()
    fun navigateToRegisterPage()
    fun showSnackbar()
}
