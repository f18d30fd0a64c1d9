/*
 * Turns an item's analytics entries into tracking events for the "ati_v1" tracker and sends them
 * to a TrackingService. For content items, mapItemContentToPageView takes the first entry whose
 * provider is "ati_v1", requires a "countername" value, and then createPayloads builds one payload
 * of six string fields. ParceledPageView carries the same six values across a Parcel, so a page
 * view can be tracked later through mapParceledPageViewAtiPageView without the original item. Both
 * paths produce the same payload keys, and missing values become empty strings.
 */
package bbc.mobile.news.v3.common.analytics

import android.os.Parcel
import android.os.Parcelable

import bbc.mobile.news.v3.model.content.ItemAnalytics
import bbc.mobile.news.v3.model.content.ItemContent

import uk.co.quarator.analytics.Event
import uk.co.quarator.analytics.TrackingService

object AnalyticsServiceUtils {

    const val ATI_V1_TRACKER = "ati_v1"

    /**
     * Builds one payload keyed by the tracker name. Metadata keys are renamed, for example
     * content_id to bbc_content_id and producer to bbc_producer, and an absent value such as
     * section is sent as "".
     */
    private fun createPayloads(
        counterName: String,
        analytics: ItemAnalytics
    ): List<Event.Payload> {

        val section = analytics.mMetadata.get("section")
        val contentId = analytics.mMetadata.get("content_id")
        val contentType = analytics.mMetadata.get("content_type")
        val pageTitle = analytics.mMetadata.get("page_title")
        val producer = analytics.mMetadata.get("producer")

        return listOf(
            Event.Payload(
                ATI_V1_TRACKER,
                mapOf(
                    "name" to counterName,
                    "section" to (section ?: ""),
                    "bbc_content_id" to (contentId ?: ""),
                    "bbc_content_type" to (contentType ?: ""),
                    "page_title" to (pageTitle ?: ""),
                    "bbc_producer" to (producer ?: "")
                )
            )
        )
    }

    /**
     * Mirrors createPayloads field for field, so a parcelled page view yields the same event shape
     * as a live item.
     */
    private fun createParceledPayloads(
        view: ParceledPageView
    ): List<Event.Payload> {

        return listOf(
            Event.Payload(
                ATI_V1_TRACKER,
                mapOf(
                    "name" to view.counterName,
                    "section" to view.section.orEmpty(),
                    "bbc_content_id" to view.contentId.orEmpty(),
                    "bbc_content_type" to view.contentType.orEmpty(),
                    "page_title" to view.pageTitle.orEmpty(),
                    "bbc_producer" to view.producer.orEmpty()
                )
            )
        )
    }

    @JvmStatic
    fun mapItemContentToPageView(itemContent: ItemContent): Event.Content? {

        val analytics = itemContent.analytics

        analytics ?: return null

        // Only the first entry with provider "ati_v1" is used and later ones are ignored; if there
        // is no match the result is null.
        val atiAnalytics = analytics.firstOrNull { it.mProvider == ATI_V1_TRACKER }
            ?: return null

        // Without a counter name no event is built, so the item is not tracked at all.
        val counterName = atiAnalytics.mMetadata.get("countername")
            ?: return null

        return Event.Content(
            createPayloads(
                counterName,
                atiAnalytics
            )
        )
    }

    /**
     * Reads the same metadata as mapItemContentToPageView but keeps absent values as null rather
     * than "", so they can be written to a Parcel.
     */
    @JvmStatic
    fun mapItemContentToParceledPageView(itemContent: ItemContent): ParceledPageView? {

        val analytics = itemContent.analytics

        analytics ?: return null

        val atiAnalytics = analytics.firstOrNull { it.mProvider == ATI_V1_TRACKER }
            ?: return null

        val counterName = atiAnalytics.mMetadata.get("countername")
            ?: return null

        val section = atiAnalytics.mMetadata.get("section")
        val contentId = atiAnalytics.mMetadata.get("content_id")
        val contentType = atiAnalytics.mMetadata.get("content_type")
        val pageTitle = atiAnalytics.mMetadata.get("page_title")
        val producer = atiAnalytics.mMetadata.get("producer")

        return ParceledPageView(
            counterName,
            section,
            contentId,
            contentType,
            pageTitle,
            producer
        )
    }

    @JvmStatic
    fun mapParceledPageViewAtiPageView(parceledPageView: ParceledPageView): Event.Content {
        return Event.Content(
            createParceledPayloads(parceledPageView)
        )
    }

    /**
     * A null item, missing ATI data or a null service each end the call without tracking anything.
     */
    @JvmStatic
    fun trackPageView(trackingService: TrackingService?, itemContent: ItemContent?) {

        itemContent ?: return

        mapItemContentToPageView(itemContent)?.let {
            trackingService?.track(it)
        }
    }

    @JvmStatic
    fun trackPageView(trackingService: TrackingService?, parceledPageView: ParceledPageView?) {

        parceledPageView ?: return

        trackingService?.track(mapParceledPageViewAtiPageView(parceledPageView))
    }

    data class ParceledPageView(
        val counterName: String,
        val section: String?,
        val contentId: String?,
        val contentType: String?,
        val pageTitle: String?,
        val producer: String?
    ): Parcelable {
        /**
         * Reads the six strings in the order writeToParcel wrote them; a field written as null
         * comes back as "".
         */
        constructor(parcel: Parcel) : this(
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty()
        )

        /**
         * The write order here must match the Parcel constructor, or values shift into the wrong
         * fields on read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(counterName)
            parcel.writeString(section)
            parcel.writeString(contentId)
            parcel.writeString(contentType)
            parcel.writeString(pageTitle)
            parcel.writeString(producer)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so that Android's Parcelable lookup finds this creator as the required
         * static field.
         */
        companion object CREATOR : Parcelable.Creator<ParceledPageView> {
            override fun createFromParcel(parcel: Parcel): ParceledPageView {
                return ParceledPageView(parcel)
            }

            override fun newArray(size: Int): Array<ParceledPageView?> {
                return arrayOfNulls(size)
            }
        }
    }

}
