/*
 * Parses a body into DOM nodes, keeps those the predicate accepts and wraps each in a NodeHolder,
 * in document order.
 */
package bbc.mobile.news.trevorarticleinteractor.parser

import org.w3c.dom.Node

class CandyNodeSource(private val suppliesNodes: SuppliesNodes,
                      private val nodeFilter: (Node) -> Boolean) : SuppliesNodeSources {
    override fun nodeSources(body: String): List<NodeSource> = suppliesNodes.parse(body)
            .filter(nodeFilter).map { node -> NodeSource.NodeHolder(node) }
}
