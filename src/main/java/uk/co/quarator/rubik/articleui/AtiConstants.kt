/*
 * Holds the tracking label keys for the same page fields under three naming schemes: camelCase
 * tracker labels, snake_case ABL tracker labels, and Echo keys. The section and page-title keys
 * share values across some schemes.
 */
package uk.co.quarator.rubik.articleui

object AtiConstants {
    // ATI Tracker Labels
    const val TRACKER_SECTION = "section"
    const val TRACKER_PRODUCER = "producer"
    const val TRACKER_CONTENT_ID = "contentId"
    const val TRACKER_PAGE_TITLE = "pageTitle"
    const val TRACKER_CONTENT_TYPE = "contentType"
    const val TRACKER_COUNTER_NAME = "counterName"

    // ATI ABL Tracker Labels
    const val ABL_TRACKER_CONTENT_ID = "content_id"
    const val ABL_TRACKER_PAGE_TITLE = "page_title"
    const val ABL_TRACKER_CONTENT_TYPE = "content_type"
    const val ABL_TRACKER_COUNTER_NAME = "countername"

    // ATI Echo Labels
    const val ECHO_KEY_SECTION = "section"
    const val ECHO_KEY_PRODUCER = "bbc_producer"
    const val ECHO_KEY_CONTENT_ID = "bbc_content_id"
    const val ECHO_KEY_COUNTER_NAME = "name"
    const val ECHO_KEY_PAGE_TITLE = "page_title"
    const val ECHO_KEY_CONTENT_TYPE = "bbc_content_type"

    /**
     * Only this constant falls outside the three label groups.
     */
    const val ATI_V1_TRACKER = "ati_v1"
}
