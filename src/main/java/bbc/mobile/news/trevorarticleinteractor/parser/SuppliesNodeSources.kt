/*
 * Splits an article body string into node sources for the article data step.
 */
package bbc.mobile.news.trevorarticleinteractor.parser

interface SuppliesNodeSources {
    fun nodeSources(body: String) : List<NodeSource>
}
