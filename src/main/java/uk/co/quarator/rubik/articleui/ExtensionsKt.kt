/*
 * Converts a link Tracker into an analytics Event.Payload that keeps the tracker type and either
 * renames known payload keys or passes the payloads map through unchanged. For the ati_v1 type,
 * two source key spellings are recognised, and which one is used depends on whether a camelCase or
 * an all-lowercase counter name is present.
 */
package uk.co.quarator.rubik.articleui

import uk.co.quarator.analytics.Event
import uk.co.quarator.rubik.content.link.Tracker

fun Tracker.mapEventPayload(): Event.Payload {
    // A missing counterName, or one stored as null, becomes an empty string; a value that is not a
    // String makes the cast throw.
    val atiV1Payload = (payloads["counterName"] as String?).orEmpty()

    val atiInitPayload = (payloads["countername"] as String?).orEmpty()

    // The camelCase counter name wins when both are present: counterName "a" with countername "b"
    // gives name "a" and reads the camelCase source keys.
    return if (type == "ati_v1" && atiV1Payload.isNotEmpty()) {
        // Rename the ATI v1 payload keys
        val section = (payloads["section"] as String?).orEmpty()
        val contentId = (payloads["contentId"] as String?).orEmpty()
        val contentType = (payloads["contentType"] as String?).orEmpty()
        val pageTitle = (payloads["pageTitle"] as String?).orEmpty()
        val producer = (payloads["producer"] as String?).orEmpty()

        // Source keys that are absent still appear in the output, mapped to empty strings.
        val trackerPayload = mapOf(
                "name" to atiV1Payload,
                "section" to section,
                "bbc_content_id" to contentId,
                "bbc_content_type" to contentType,
                "page_title" to pageTitle,
                "bbc_producer" to producer
        )

        Event.Payload(type, trackerPayload)
    } else if (type == "ati_v1" && atiInitPayload.isNotEmpty()){
        // Rename the ATI v1 payload keys
        val section = (payloads["section"] as String?).orEmpty()
        // This branch reads snake_case source keys, while section and producer are read under the
        // same names as in the first branch.
        val contentId = (payloads["content_id"] as String?).orEmpty()
        val contentType = (payloads["content_type"] as String?).orEmpty()
        val pageTitle = (payloads["page_title"] as String?).orEmpty()
        val producer = (payloads["producer"] as String?).orEmpty()

        val trackerPayload = mapOf(
                "name" to atiInitPayload,
                "section" to section,
                "bbc_content_id" to contentId,
                "bbc_content_type" to contentType,
                "page_title" to pageTitle,
                "bbc_producer" to producer
        )

        Event.Payload(type, trackerPayload)

    } else {
        // Any other type, or ati_v1 with both counter names empty, keeps the original payloads map
        // and its keys as they are.
        Event.Payload(type, payloads)
    }
}
