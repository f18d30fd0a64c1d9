/*
 * Turns a list of analytics entries into a single Analytics value by picking the ati_v1 provider
 * entry and copying its metadata fields across.
 */
package bbc.mobile.news.trevorindexinteractor.mapper

import bbc.mobile.news.trevorindexinteractor.model.AtiMetadata
import bbc.mobile.news.trevorindexinteractor.model.TrevorAnalytics
import uk.co.quarator.rubik.indexinteractor.model.Analytics

object TrevorAnalyticsUtil {

    fun buildAnalytics(analytics: List<TrevorAnalytics>?): Analytics? {
        analytics ?: return null

        // Only the first ati_v1 entry counts; a null list or a list without such an entry yields
        // null.
        val analytic = analytics.firstOrNull { it.provider == "ati_v1" } ?: return null
        val metadata = analytic.metadata as AtiMetadata

        return metadata.toAnalytics()
    }

    private fun AtiMetadata.toAnalytics() =
        Analytics(
            counterName = this.countername,
            section = this.section,
            contentId = this.contentId,
            contentType = this.contentType,
            pageTitle = this.pageTitle,
            producer = this.producer
        )

}
