/*
 * Turns a layout's modules into one flat list of layout items by drawing relations from a shared
 * queue. Modules are handled in order. Each item-selector module filters, sorts and limits the
 * relations still in the queue, then removes the ones it took, so later modules only see what is
 * left. Two presenter names have their picks wrapped into a single group. A selector with a config
 * title gets a section header, but only when it selected something. Inline modules add one item
 * and take no relations.
 */
package bbc.mobile.news.trevorindexinteractor.layoutfile

import bbc.mobile.news.trevorindexinteractor.layoutfile.model.Layout
import bbc.mobile.news.trevorindexinteractor.layoutfile.model.ItemSelectorFilter
import bbc.mobile.news.trevorindexinteractor.layoutfile.model.Module
import bbc.mobile.news.trevorindexinteractor.model.Relation

fun Layout.populate(relations: List<Relation>): List<LayoutItem> {
    // Works on a copy, so the caller's list is not changed by the removals below.
    val queue = ArrayList(relations)
    val result = ArrayList<LayoutItem>()

    this.modules.forEach { module ->
        result.addAll(when (module) {
            is Module.ItemSelector -> module.selectorItems(queue)
            is Module.Inline -> listOf(module.inlineItem())
        })
    }

    return result
}

private fun Module.ItemSelector.selectorItems(queue: MutableList<Relation>): List<LayoutItem> {
    val result = ArrayList<LayoutItem>()
    val series =
            when (presenter) {
                "videoPackagePromoCard",
                "smallCarouselPromoCard" -> groupedSelectorItems(queue)
                else -> selectorRelationWrappers(queue)
            }

    // An empty selection adds nothing, not even its section header.
    if (series.isNotEmpty()) {
        config?.title?.let { sectionTitle ->
            result.add(LayoutItem.SectionHeader(sectionTitle, config.content))
        }

        result.addAll(series)
    }

    return result
}

private fun Module.ItemSelector.selectorRelationWrappers(queue: MutableList<Relation>): List<LayoutItem.RelationWrapper> {
    val filtered = queue.applyModuleFilter(this.filter)
    // Taking relations out of the queue keeps any relation from showing under two modules. The
    // removal is by equality, so any queued duplicate of a taken relation is dropped too.
    queue.removeAll(filtered)
    // The index counts from 0 within this module's own selection. For example, the third relation
    // picked gets 2.
    return filtered.mapIndexed { i, relation -> LayoutItem.RelationWrapper(presenter, i, relation, config?.ordered) }
}

private fun Module.ItemSelector.groupedSelectorItems(queue: MutableList<Relation>): List<LayoutItem.GroupedRelationWrapper> {
    val series = selectorRelationWrappers(queue)
    // All selected relations are wrapped into a single group; no group when none were selected
    return if (series.isEmpty()) emptyList() else listOf(LayoutItem.GroupedRelationWrapper(presenter, series))
}

private fun Module.Inline.inlineItem(): LayoutItem {
    return LayoutItem.Inline(items)
}

private fun List<Relation>.applyModuleFilter(filter: ItemSelectorFilter): List<Relation> {
    // An empty type list matches every type.
    fun <T> List<T>.containsOrEmpty(type: T): Boolean {
        return when {
            this.isEmpty() -> true
            else -> this.contains(type)
        }
    }

    val primaryTypeComparator = TypeComparator(filter.primary) { it.primaryType  }
    val secondaryTypeComparator = TypeComparator(filter.secondary) { it.secondaryType }
    // A limit of zero or less means no limit. For example, limit 0 with 7 matching relations keeps
    // all 7.
    val limit= when {
        filter.limit > 0 -> filter.limit
        else -> this.size
    }

    // Filtering comes before take, so the limit counts only matching relations, in their sorted
    // order.
    return this
            .filter { filter.primary.containsOrEmpty(it.primaryType) && filter.secondary.containsOrEmpty(it.secondaryType) }
            .sortedWith(primaryTypeComparator.then(secondaryTypeComparator))
            .take(limit)
}
