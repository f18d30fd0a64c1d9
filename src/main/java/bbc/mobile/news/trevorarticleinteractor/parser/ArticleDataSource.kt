/*
 * Turns node sources into article data by giving each source to the single delegate that claims
 * its type. The whole list is checked for conflicting claims first; sources no delegate claims, or
 * whose delegate returns null, are left out.
 */
package bbc.mobile.news.trevorarticleinteractor.parser

import bbc.mobile.news.trevorarticleinteractor.model.Relation
import uk.co.quarator.rubik.articleinteractor.model.ArticleData

class ArticleDataSource(private val delegates: List<ParserDelegate>) : SuppliesArticleData {
    private fun checkSourceMappings(list : List<NodeSource>) {
        list.forEach { source ->
            val delegatesForNodeSource = delegates.filter { it.isForType(source) }
            // Any source claimed by two or more delegates aborts the whole call before parsing
            // starts, instead of depending on delegate order.
            if (delegatesForNodeSource.size > 1) throw RuntimeException("Multiple mappers for node type ${source::class.java.name}")
        }
    }

    override fun articleDataList(nodeSourceList: List<NodeSource>, relations: List<Relation>, cpsId: String) : List<ArticleData> {
        checkSourceMappings(nodeSourceList)
        // After the check at most one delegate matches, so firstOrNull finds the sole owner.
        return nodeSourceList.mapNotNull { source ->
            delegates.firstOrNull { it.isForType(source) }?.parse(source, relations, cpsId)
        }
    }
}
