/*
 * A delegate claims sources through isForType and turns a claimed source into article data, or
 * null to drop it.
 */
package bbc.mobile.news.trevorarticleinteractor.parser

import bbc.mobile.news.trevorarticleinteractor.model.Relation
import uk.co.quarator.rubik.articleinteractor.model.ArticleData

interface ParserDelegate {
    fun parse(source: NodeSource, relations: List<Relation>, cpsId:String)
            : ArticleData?

    fun isForType(source: NodeSource): Boolean
}
