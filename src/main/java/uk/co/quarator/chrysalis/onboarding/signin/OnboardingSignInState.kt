/*
 * Reads the provider's signed-in status once at construction, so later changes to the provider are
 * never reflected by isSignedIn.
 */
package uk.co.quarator.chrysalis.onboarding.signin

import uk.co.quarator.signin.SignInProvider

class OnboardingSignInState(signInProvider: SignInProvider) : SignInState {
	private val signedIn: Boolean = signInProvider.isSignedIn()

	override val isSignedIn: Boolean get() = signedIn
}
