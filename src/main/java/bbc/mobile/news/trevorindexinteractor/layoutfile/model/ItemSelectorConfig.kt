package bbc.mobile.news.trevorindexinteractor.layoutfile.model

import androidx.annotation.Keep

/**
 * The configuration of the item selector.
 *
 * title: can be null
 * ordered: a flag for sorting, can be null
 * content: the key in the response, can be null
 */
@Keep
data class ItemSelectorConfig(val title: String?, val ordered: Boolean?, val content: String?)
