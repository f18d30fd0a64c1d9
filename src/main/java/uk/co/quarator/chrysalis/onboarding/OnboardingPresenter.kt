/*
 * Presenter that keeps track of the current onboarding page and drives OnboardingView. It sets the
 * page indicator, the previous, next and sign-in controls, and navigation. Button presses change
 * the page through setPage, and the view reports page changes back through pageSelected, which is
 * the main place currentPage is updated. Sign-in leads to discovery when already signed in, and to
 * the sign-in screen otherwise.
 */
package uk.co.quarator.chrysalis.onboarding

import uk.co.quarator.chrysalis.core.feature.ChrysalisModeSwitch
import uk.co.quarator.chrysalis.onboarding.signin.SignInState
import uk.co.quarator.rubik.plugin.util.visibleWhen

class OnboardingPresenter(
        private val onboardingView: OnboardingView,
        modeSwitch: ChrysalisModeSwitch,
        private val signInState: SignInState,
        initialPage: Int?
) {
    /**
     * A null initialPage starts at page 0. The value is not range-checked.
     */
    private var currentPage = initialPage ?: FIRST_PAGE

    fun start() {
        onboardingView.setTotalPagesText(NUM_PAGES)
        onboardingView.setPage(currentPage)
        // Updates the indicator and buttons for the starting page.
        pageSelected(currentPage)
    }

    fun pageSelected(page: Int) {
        // Pages are zero-based but the indicator counts from one, so page 0 shows "1".
        onboardingView.setPageIndicator("${page + 1}")

        // With LAST_PAGE = 2, page 2 shows the previous button and sign-in and hides next, while
        // page 0 hides the previous button.
        onboardingView.setPreviousButtonVisibility(visibleWhen(page > FIRST_PAGE))

        onboardingView.setNextButtonVisibility(visibleWhen(page < LAST_PAGE))

        onboardingView.setSignInVisibility(visibleWhen(page == LAST_PAGE))

        currentPage = page
    }

    fun selectNext() {
        if (currentPage == LAST_PAGE) return
        // The prefix increment updates currentPage before the view is told. The guard above keeps
        // it within 0 to LAST_PAGE.
        onboardingView.setPage(++currentPage)
    }

    fun selectPrevious() {
        if (currentPage == FIRST_PAGE) return
        onboardingView.setPage(--currentPage)
    }

    fun register() = onboardingView.navigateToRegisterPage()

    fun signIn() {
        if (signInState.isSignedIn) {
            onboardingView.navigateToDiscovery()
        } else {
            onboardingView.navigateToSignIn()
        }
    }

    fun signInSuccess() {
        onboardingView.navigateToDiscovery()
    }

    fun signInFailed() {
        onboardingView.showSnackbar()
    }

    fun signedOut() {
        // Only the view is moved here. currentPage changes once the view reports the page back
        // through pageSelected.
        onboardingView.setPage(FIRST_PAGE)
    }

    companion object {

        const val FIRST_PAGE = 0

        const val NUM_PAGES = 3

        /**
         * Equals 2, the index of the final page, which is the only page that shows sign-in.
         */
        const val LAST_PAGE = NUM_PAGES - 1
    }
}
