/*
 * Immutable value holding a display name, post area code and nullable hashed id.
 */
package uk.co.quarator.model

data class User(val displayName: String, val postAreaCode: String, val hashedUserId: String?)
