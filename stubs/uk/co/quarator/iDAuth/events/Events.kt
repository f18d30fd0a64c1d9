/*
 * Stand-in for the iD sign-in service's events (the service is not rebuilt; see README), as handed
 * to AuthorizationEventListener.
 */
package uk.co.quarator.iDAuth.events

class SignedInEvent
class SignedOutEvent
class SignInFailedEvent
class SignOutFailedEvent
class RefreshTokenCompletedEvent
class RefreshTokenFailedEvent
