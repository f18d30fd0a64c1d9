/*
 * Settings passed to SignInProvider.initialise and updateConfiguration; lastUpdated defaults to 0
 * when not given.
 */
package uk.co.quarator.signin

data class SignInConfig(
    val isEnabled: Boolean,
    val isForceSignOut: Boolean,
    val redirectUrl: String,
    val clientId: String,
    val userOrigin: String,
    val flagpoleUrl: String,
    val context: String,
    val lastUpdated: Long = 0
)
