package uk.co.quarator.chrysalis.core.remoteconfig.model

/**
 * An endpoint given by remote config as JSON: its URL template and how long (ms) a response stays
 * fresh.
 */
data class Endpoint(val href: String, val ttl: Long)
