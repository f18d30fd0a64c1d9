package bbc.mobile.news.trevorindexinteractor.layoutfile

import bbc.mobile.news.trevorindexinteractor.model.Relation

internal class TypeComparator (
    private val filter: List<String>,
    private val type: (Relation) -> String
) : Comparator<Relation> {

    /**
     * Relations rank by their type's position in filter. Nulls and unlisted types sort last, tied
     * with each other.
     */
    override fun compare(p0: Relation?, p1: Relation?): Int {
        val p0Index = p0?.let { type(p0).filterValuesIndex() } ?: Int.MAX_VALUE
        val p1Index = p1?.let { type(p1).filterValuesIndex() } ?: Int.MAX_VALUE
        return p0Index.compareTo(p1Index)
    }

    private fun String.filterValuesIndex(): Int =
        filter.indexOf(this).let { if (it < 0) Int.MAX_VALUE else it }
}
