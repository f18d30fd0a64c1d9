/*
 * Converts node sources, together with relations and cpsId, into article data; the result may hold
 * fewer entries than sources.
 */
package bbc.mobile.news.trevorarticleinteractor.parser

import bbc.mobile.news.trevorarticleinteractor.model.Relation
import uk.co.quarator.rubik.articleinteractor.model.ArticleData

interface SuppliesArticleData {
    fun articleDataList(nodeSourceList: List<NodeSource>, relations: List<Relation>, cpsId : String) : List<ArticleData>
}
