/*
 * Holds the search result cards in one mutable list that grows page by page. clear empties it for
 * a new search, and addItems appends a page and tells RecyclerView only about the inserted range.
 * The plugin's delegates draw the cells and push their clicks into clickIntents.
 */
package uk.co.quarator.chrysalis.search.ui.adapters

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import uk.co.quarator.chrysalis.plugin.ChrysalisContentCardPlugin
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent

/**
 * The found cards, drawn by the chrysalis content card cells; a new search starts an empty list.
 */
class SearchAdapter @Inject constructor(plugin: ChrysalisContentCardPlugin) : ListDelegationAdapter<List<Diffable>>() {
    val clickIntents: Subject<ItemClickIntent> = PublishSubject.create()

    init {
        plugin.createDelegates(clickIntents).forEach { delegatesManager.addDelegate(it) }
        // Must start mutable, because addItems casts items to MutableList.
        items = mutableListOf()
    }

    fun clear() {
        items = mutableListOf()
        notifyDataSetChanged()
    }

    fun addItems(newItems: List<Diffable>) {
        // Taken before addAll, so it is the first new position: 20 held plus 10 new notifies
        // positions 20 to 29.
        val start = items.size
        (items as MutableList<Diffable>).addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)
    }
}
