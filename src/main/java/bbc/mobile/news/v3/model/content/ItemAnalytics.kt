/*
 * Holds analytics data for one content item: a provider id plus string metadata, serializable as a
 * whole, with companion constants naming the metadata keys.
 */
package bbc.mobile.news.v3.model.content

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keeps code shrinking from removing or renaming this class and its members.
 */
@Keep
data class ItemAnalytics(

    val mProvider: String,

    val mMetadata: HashMap<String, String>

) : Serializable {

    companion object {

        const val METADATA_CONTENT_ID_LABEL = "content_id"

        const val METADATA_PAGE_TITLE_LABEL = "page_title"

        const val METADATA_CONTENT_TYPE_LABEL = "content_type"

        const val METADATA_COUNTER_NAME_LABEL = "countername"

        const val METADATA_PRODUCER_LABEL = "producer"

        const val METADATA_SECTION_LABEL = "section"

        /**
         * This is a provider id value, whereas the constants above are metadata map keys.
         */
        const val ATI_PROVIDER_ID = "ati_v1"
    }
}
