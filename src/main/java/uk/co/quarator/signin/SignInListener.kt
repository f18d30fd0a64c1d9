/*
 * Callbacks registered through SignInProvider.addOnSignInListener for sign-in, sign-out and failed
 * sign-in.
 */
package uk.co.quarator.signin

interface SignInListener {
    fun onSignIn()

    fun onSignedOut()

    fun onSignInFailed()
}
