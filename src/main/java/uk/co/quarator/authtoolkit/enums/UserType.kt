/*
 * Kinds of user the toolkit distinguishes: an account or a profile.
 */
package uk.co.quarator.authtoolkit.enums

enum class UserType {
	ACCOUNT,
	PROFILE
}
