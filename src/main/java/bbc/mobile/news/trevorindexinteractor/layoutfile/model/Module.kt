/*
 * Models the two layout module kinds: inline modules hold ready-made index items, and item
 * selectors hold an id, presenter, filter and optional config.
 */
package bbc.mobile.news.trevorindexinteractor.layoutfile.model

import androidx.annotation.Keep
import uk.co.quarator.rubik.indexinteractor.model.IndexData

@Keep
sealed class Module(val type: String) {

    @Keep
    data class Inline(val items: List<IndexData>) : Module("inline")

    @Keep
    data class ItemSelector(val id: String,
                            val presenter: String,
                            val filter: ItemSelectorFilter,
                            val config: ItemSelectorConfig?) : Module("item-selector")

}
