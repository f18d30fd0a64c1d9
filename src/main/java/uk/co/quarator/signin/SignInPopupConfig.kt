/*
 * Value holder for the sign-in popup's enabled flag, mode string and whyRegisterURL.
 */
package uk.co.quarator.signin

data class SignInPopupConfig(val isEnabled: Boolean, val mode: String, val whyRegisterURL: String)
