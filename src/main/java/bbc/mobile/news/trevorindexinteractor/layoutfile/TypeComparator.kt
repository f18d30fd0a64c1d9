/*
 * Orders relations by where their type string appears in filter, so earlier filter entries sort
 * first.
 */
package bbc.mobile.news.trevorindexinteractor.layoutfile

import bbc.mobile.news.trevorindexinteractor.model.Relation

internal class TypeComparator (
    private val filter: List<String>,
    private val type: (Relation) -> String
) : Comparator<Relation> {

    override fun compare(first: Relation?, second: Relation?): Int {
        val firstIndex = first?.let { type(first).filterValuesIndex() } ?: Int.MAX_VALUE
        val secondIndex = second?.let { type(second).filterValuesIndex() } ?: Int.MAX_VALUE
        return firstIndex.compareTo(secondIndex)
    }

    /**
     * With filter [a, b], "b" gives 1, while an unlisted "c" gives Int.MAX_VALUE, tying with null
     * relations.
     */
    private fun String.filterValuesIndex(): Int =
        filter.indexOf(this).let { if (it < 0) Int.MAX_VALUE else it }
}
