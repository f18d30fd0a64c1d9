/*
 * Wires the parsing pipeline: nodeSource parses a body and keeps only body children whose names
 * appear in supportedTypes, and the two article data methods build an ArticleDataSource over a
 * fixed set of delegates. Because ArticleDataSource throws when more than one delegate claims a
 * source, delegates listed together must claim separate node types.
 */
package bbc.mobile.news.trevorarticleinteractor.parser

import bbc.mobile.news.trevorarticleinteractor.model.ArticleConfig
import bbc.mobile.news.trevorarticleinteractor.parser.delegate.ImageParserDelegate
import bbc.mobile.news.trevorarticleinteractor.parser.delegate.IncludeParserDelegate
import bbc.mobile.news.trevorarticleinteractor.parser.delegate.MarkupParserDelegate
import bbc.mobile.news.trevorarticleinteractor.parser.delegate.MediaParserDelegate
import bbc.mobile.news.trevorarticleinteractor.parser.delegate.QuoteBoxParserDelegate

object ParserFactory {
    /**
     * Only direct children of the body element are checked against this list; a child whose name
     * is missing is dropped before any delegate sees it.
     */
    private val supportedTypes = listOf( "paragraph", "crosshead", "list", "listItem", "bold", "italic", "link", "caption", "question", "answer",
            "video", "audio", "image", "include", "quoteBox", "heading", "subheading")
    /**
     * With the image delegate alone, every source it does not claim is dropped from the result.
     */
    fun articleDataImageSource(policyConfig: ArticleConfig) : SuppliesArticleData {
        val delegates = listOf<ParserDelegate>(
                ImageParserDelegate(policyConfig)
        )
        return ArticleDataSource(delegates)
    }

    /**
     * shareUrl goes only to the include and media delegates, and allowAdvertising only to the
     * media delegate.
     */
    fun articleDataSource(config: ArticleConfig, shareUrl:String, allowAdvertising : Boolean) : SuppliesArticleData {
        val delegates = listOf<ParserDelegate>(
                ImageParserDelegate(config),
                IncludeParserDelegate(config, shareUrl),
                MarkupParserDelegate(),
                QuoteBoxParserDelegate(),
                MediaParserDelegate(config, shareUrl, allowAdvertising)
        )
        return ArticleDataSource(delegates)
    }

    fun nodeSource() : SuppliesNodeSources {
        return CandyNodeSource(CandyDomParser(), {node -> supportedTypes.contains(node.nodeName) })
    }
}
