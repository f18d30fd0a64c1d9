/*
 * Internal error kinds a response parser reports: a failed refresh or an unhandled remote error.
 */
package uk.co.quarator.authtoolkit

internal enum class ResponseParserError {
	refreshFailed,
	unhandledRemoteError
}
