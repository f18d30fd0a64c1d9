/*
 * Reads the user type of whoever the shared auth manager says is signed in, giving null when
 * nobody is.
 */
package uk.co.quarator.authtoolkit

import uk.co.quarator.authtoolkit.enums.UserType

class StaticUserTypeProvider : UserTypeProvider {
	override fun getUserType(): UserType? {
		return AuthToolkit.getAuthManager().getSignedInUser()?.userType
   	}
}
