/*
 * Converts a quoteBox node into a quote item. parse looks for a quote child, reads its quoteText
 * child as the required text, and reads an optional quoteSource child for both its text content
 * and its title attribute. The relations and the cps id passed to parse are not used.
 */
package bbc.mobile.news.trevorarticleinteractor.parser.delegate

import bbc.mobile.news.trevorarticleinteractor.model.Relation
import bbc.mobile.news.trevorarticleinteractor.parser.NodeSource
import bbc.mobile.news.trevorarticleinteractor.parser.ParserDelegate
import bbc.mobile.news.trevorarticleinteractor.parser.attributeWithName
import bbc.mobile.news.trevorarticleinteractor.parser.childWithName
import org.w3c.dom.Node
import uk.co.quarator.rubik.articleinteractor.model.ArticleData

class QuoteBoxParserDelegate : ParserDelegate {

    override fun isForType(source: NodeSource) = source.nodeNameMatches(QUOTE_BOX)

    /**
     * A missing quote child or a missing quoteText child gives null, while a missing source only
     * leaves the source text and title null.
     */
    override fun parse(source: NodeSource, relations: List<Relation>, cpsId: String): ArticleData? =
            getQuoteNode(source)?.let { quoteNode ->
                getQuoteText(quoteNode)?.let { text ->
                    ArticleData.Quote(text, getQuoteSourceText(quoteNode), getQuoteSourceTitle(quoteNode))
                }
            }

    /**
     * A source whose node is null gives null here, so parse yields nothing for it.
     */
    private fun getQuoteNode(source: NodeSource) = source.node?.childWithName(QUOTE)

    private fun getQuoteText(node: Node) = node.childWithName(QUOTE_TEXT)?.textContent

    private fun getQuoteSourceNode(node: Node) = node.childWithName(QUOTE_SOURCE)

    /**
     * The source child is looked up twice, once here and once for the title, rather than being
     * shared between the two reads.
     */
    private fun getQuoteSourceText(node: Node) = getQuoteSourceNode(node)?.let { it.textContent.toString() }

    private fun getQuoteSourceTitle(node: Node) = getQuoteSourceNode(node)?.attributeWithName(TITLE)?.toString()

    private companion object {
        const val QUOTE_BOX = "quoteBox"
        const val QUOTE = "quote"
        const val QUOTE_TEXT = "quoteText"
        const val QUOTE_SOURCE = "quoteSource"
        const val TITLE = "title"
    }
}
