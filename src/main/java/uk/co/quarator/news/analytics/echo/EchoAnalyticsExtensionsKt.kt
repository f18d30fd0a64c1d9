/*
 * Converts analytics events into Echo page views and user actions, and those back into label maps.
 * Content events give a page view from an ati_v1 or ati_v2 payload, and maybe a user action from
 * an ati_v2_event payload. Action events give a user action from a v1 or v2 payload. Each
 * conversion returns null when the payload or a required key is missing.
 */
@file:JvmName("EchoAnalyticsExtensionsKt")

package uk.co.quarator.news.analytics.echo

import uk.co.quarator.analytics.Event
import uk.co.quarator.news.analytics.echo.EchoTrackingService.Companion.ATI_V1_TRACKER
import uk.co.quarator.news.analytics.echo.EchoTrackingService.Companion.ATI_V2_EVENT_TRACKER
import uk.co.quarator.news.analytics.echo.EchoTrackingService.Companion.ATI_V2_TRACKER

/**
 * Action type and name travel as separate fields, so they are dropped from the extra labels; an
 * absent key is simply ignored.
 */
private fun withoutActionKeys(map: Map<String, String>): Map<String, String> {
    val newMap = map.toMutableMap()
    newMap.remove("action_type")
    newMap.remove("action_name")
    return newMap.toMap()
}

internal fun Event.Content.findAtiV2Event(): Event.Payload? {
    return payloads.find { it.type == ATI_V2_EVENT_TRACKER }
}

internal fun Event.Content.toEchoPageView(): EchoPageView? {
    // Only the first v1 or v2 payload counts, and a missing "name" param yields null even when
    // that payload exists.
    val trackingPayload = payloads.find { it.type == ATI_V1_TRACKER || it.type == ATI_V2_TRACKER }
    return trackingPayload?.let {
        val params = trackingPayload.params
        params["name"]?.let {
            EchoPageView(
                it,
                params["section"],
                params["bbc_content_id"],
                params["bbc_content_type"],
                params["page_title"],
                params["bbc_producer"],
                params["personalisation"]
            )
        }
    }
}

internal fun Event.Payload.toUserAction(): EchoUserAction? {
    val trackingParameters = params

    // Both keys must be present, or the result is null; e.g. params {action_type=click,
    // action_name=share, x=1} give labels {x=1}.
    return trackingParameters["action_type"]?.let {
        trackingParameters["action_name"]?.let {
            EchoUserAction(
                trackingParameters["action_type"]!!,
                trackingParameters["action_name"]!!,
                withoutActionKeys(trackingParameters)
            )
        }
    }
}

internal fun Event.Action.toEchoUserAction(): EchoUserAction? {
    val trackingPayload = payloads.find { it.type == ATI_V1_TRACKER || it.type == ATI_V2_TRACKER }
    return trackingPayload?.toUserAction()
}

/**
 * Filtering removes null values, so every remaining value is a String and absent fields are left
 * out rather than sent.
 */
@Suppress("UNCHECKED_CAST")
internal fun EchoPageView.toLabels(): Map<String, String> {
    return hashMapOf(
        "name" to counterName,
        "section" to section,
        "bbc_content_id" to contentId,
        "bbc_content_type" to contentType,
        "page_title" to pageTitle,
        "bbc_producer" to producer,
        "personalisation" to personalisation
    ).filterValues { it != null } as Map<String, String>
}

/**
 * Matching is exact and case-sensitive, so "settings" or "My-News" fall through to UNKNOWN.
 */
internal fun String.toAtiValue(): String {
    return when (this) {
        "Settings" -> ATIContentType.SETTINGS
        "Search" -> ATIContentType.SEARCH
        "Player-live" -> ATIContentType.PLAYER_LIVE
        "My-news" -> ATIContentType.LIST_PERSONALISED_ACTIVE
        "Discovery" -> ATIContentType.DISCOVERY
        else -> ATIContentType.UNKNOWN
    }
}

internal fun Event.Navigate.toLabels(): Map<String, String> {
    return mapOf("bbc_content_type" to type.toAtiValue())
}
