/*
 * Serializes supported text-markup nodes back to XML strings and wraps them as Markup blocks.
 * isForType checks the exact node name against supportedTypes. parse serializes the node with one
 * Transformer shared by all calls on this delegate, and style marks heading and subheading nodes
 * as HEADING.
 */
package bbc.mobile.news.trevorarticleinteractor.parser.delegate

import bbc.mobile.news.trevorarticleinteractor.model.Relation
import bbc.mobile.news.trevorarticleinteractor.parser.NodeSource
import bbc.mobile.news.trevorarticleinteractor.parser.ParserDelegate
import uk.co.quarator.rubik.articleinteractor.model.ArticleData
import uk.co.quarator.rubik.articleinteractor.model.MarkupStyle
import uk.co.quarator.rubik.articleinteractor.model.MarkupType
import org.w3c.dom.Node
import java.io.StringWriter
import javax.xml.transform.Transformer
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult

class MarkupParserDelegate: ParserDelegate {
    companion object {
        const val TYPE_HEADING = "heading"
        const val TYPE_SUBHEADING = "subheading"
        const val OMIT_XML_DECLARATION = "omit-xml-declaration"
        const val YES = "yes"

        val supportedTypes = listOf(
                "paragraph",
                "crosshead",
                "list",
                "listItem",
                "bold",
                "italic",
                "link",
                "caption",
                "question",
                "answer",
                TYPE_HEADING,
                TYPE_SUBHEADING
        )
    }

    private val transformer: Transformer = TransformerFactory.newInstance().newTransformer()

    init {
        // Without this, each serialized string would begin with an XML declaration.
        transformer.setOutputProperty(OMIT_XML_DECLARATION, YES)
    }

    /**
     * Unlike the image and include delegates, this compares the raw node name, so a null node
     * never matches.
     */
    override fun isForType(source: NodeSource) =  source.node?.nodeName in supportedTypes

    override fun parse(source: NodeSource, relations: List<Relation>, cpsId: String): ArticleData? =
            source.node
                    ?.let { node ->
                        node.serialize()
                                ?.let {
                                    ArticleData.Markup(
                                            text = it,
                                            style = style(node),
                                            markupType = MarkupType.CANDY_XML
                                    )
                                }
                    }

    private fun style(node: Node) = when (node.getNodeName()) {
        TYPE_HEADING, TYPE_SUBHEADING -> MarkupStyle.HEADING
        else -> MarkupStyle.DEFAULT
    }

    private fun Node.serialize(): String? {

        // An element with no text and no children yields null, so parse returns null; one with
        // children but empty text is still serialized.
        return if (textContent.isEmpty() && !hasChildNodes()) {
            null
        } else {
            val out = StringWriter()
            // The output includes the node's own start and end tags, e.g. "<bold>Hi</bold>", not
            // just its inner content.
            transformer.transform(DOMSource(this), StreamResult(out))
            out.toString()
        }
    }
}
