/*
 * Holds optional analytics values; every field is nullable and defaults to null when omitted.
 */
package uk.co.quarator.rubik.articleinteractor.model

data class Analytics(
    val counterName: String? = null,
    val section: String? = null,
    val contentId: String? = null,
    val contentType: String? = null,
    val pageTitle: String? = null,
    val producer: String? = null
)
