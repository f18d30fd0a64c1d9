/*
 * Page-view data read from a tracking payload; only counterName, the "name" param, is required.
 */
package uk.co.quarator.news.analytics.echo

internal data class EchoPageView(
    val counterName: String,
    val section: String?,
    val contentId: String?,
    val contentType: String?,
    val pageTitle: String?,
    val producer: String?,
    val personalisation: String?
)
