/*
 * Parses an article body string into a flat list of DOM nodes.
 */
package bbc.mobile.news.trevorarticleinteractor.parser

import org.w3c.dom.Node

interface SuppliesNodes {
    fun parse(body: String) : List<Node>
}
