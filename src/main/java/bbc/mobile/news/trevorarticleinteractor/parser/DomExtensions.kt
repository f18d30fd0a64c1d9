/*
 * DOM helpers that return nulls and Kotlin lists in place of raw attribute maps and NodeLists.
 */
package bbc.mobile.news.trevorarticleinteractor.parser

import org.w3c.dom.Node

internal fun Node.attributeWithName(name: String) : String? {
    if (hasAttributes()) return attributes.getNamedItem(name)?.nodeValue
    return null
}

internal fun Node.childNodesAsList() : List<Node> {
    if (hasChildNodes()) {
        val nodes = childNodes
        // hasChildNodes ensures length is at least one, so the inclusive range 0 to length-1 is
        // never empty.
        return IntRange(0, nodes.length - 1).map { index -> nodes.item(index) }
    }
    return emptyList()
}

/**
 * Returns the first child by document order whose nodeName matches, or null.
 */
internal fun Node.childWithName(name: String) : Node? = childNodesAsList().firstOrNull { node -> node.nodeName == name }
