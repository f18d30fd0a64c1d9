/*
 * Exposes a read-only signed-in flag, implemented by OnboardingSignInState from the provider's
 * status.
 */
package uk.co.quarator.chrysalis.onboarding.signin

interface SignInState {
    val isSignedIn : Boolean
}
