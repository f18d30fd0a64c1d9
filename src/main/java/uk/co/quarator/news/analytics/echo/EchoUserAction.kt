/*
 * Echo user action: type, name, and the payload's other params.
 */
package uk.co.quarator.news.analytics.echo

internal data class EchoUserAction(
    val actionType: String,
    val actionName: String,
    val eventLabels: Map<String, String>
)
