/*
 * Stand-in for AuthToolkit's AuthResponse (the sign-in library is not served; see README): what the
 * sign-in page redirects back with.
 */
package uk.co.quarator.authtoolkit.domain

data class AuthResponse(val authCode: String, val marketingOptIn: String? = null)
