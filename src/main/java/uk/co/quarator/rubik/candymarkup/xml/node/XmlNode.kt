package uk.co.quarator.rubik.candymarkup.xml.node

/**
 * CANDY markup as a tree: elements with their attributes and children, and runs of text.
 */
sealed class XmlNode {
    data class Element(val name: String, val attributes: Map<String, String>, val children: List<XmlNode>) : XmlNode()

    data class Text(val text: String) : XmlNode()
}
