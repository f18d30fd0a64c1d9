/*
 * Parses an XML string with the JDK DOM parser and returns the child nodes of its first body
 * element. The factory is built once, on first use, with loading of external entities and DTDs
 * switched off where the parser accepts those features.
 */
package bbc.mobile.news.trevorarticleinteractor.parser

import java.io.ByteArrayInputStream
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import org.w3c.dom.Node

class CandyDomParser : SuppliesNodes {
    private val factory by lazy {
        DocumentBuilderFactory.newInstance().apply {
            // Keep the parser from loading external entities and DTDs where the platform supports it
            disableFeature("http://xml.org/sax/features/external-general-entities")
            disableFeature("http://xml.org/sax/features/external-parameter-entities")
            disableFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd")
        }
    }

    override fun parse(body: String): List<Node> {
        // An empty string returns an empty list without creating a builder.
        if (body.length > 0) {
            val builder = factory.newDocumentBuilder()
            // The string is encoded as UTF-8, and malformed XML lets the parser's exception reach
            // the caller.
            val document = builder.parse(ByteArrayInputStream(body.toByteArray()))
            // A document without a body element, or with an empty body, yields an empty list.
            return document.getElementsByTagName("body")?.item(0)?.childNodesAsList() ?: emptyList()
        }
        return emptyList()
    }

    private fun DocumentBuilderFactory.disableFeature(name: String) {
        try {
            // An unknown feature throws here; catching it lets the remaining features still be
            // set.
            setFeature(name, false)
        } catch (e: ParserConfigurationException) {
            // the platform parser does not know this feature
        }
    }
}
