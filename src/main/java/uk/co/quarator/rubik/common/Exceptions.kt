/*
 * Two exception types that carry only a message, and for EndpointUnavailableException that message
 * may be null.
 */
package uk.co.quarator.rubik.common

class InvalidIndexException(message: String) : Exception(message)

class EndpointUnavailableException(message: String?) : Exception(message)
