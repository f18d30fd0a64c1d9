/*
 * Defines the kinds of item that populate emits: section headers, inline data, single wrapped
 * relations, and groups of wrapped relations.
 */
package bbc.mobile.news.trevorindexinteractor.layoutfile

import bbc.mobile.news.trevorindexinteractor.model.Relation

import uk.co.quarator.rubik.indexinteractor.model.IndexData

sealed class LayoutItem {
    data class SectionHeader(val title: String, val content: String?): LayoutItem()
    data class Inline(val items: List<IndexData>): LayoutItem()
    /**
     * groupIndex is the relation's position within its module's selection. ordered is null when
     * the module has no config.
     */
    data class RelationWrapper(val presenter: String, val groupIndex: Int, val relation: Relation, val ordered: Boolean?): LayoutItem()
    data class GroupedRelationWrapper(val presenter: String, val relations: List<RelationWrapper>): LayoutItem()
}
