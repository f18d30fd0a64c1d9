/*
 * Wraps a single string identifier as a request value.
 */
package uk.co.quarator.chrysalis.abl.model

data class Request(val id: String)
