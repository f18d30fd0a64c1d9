/*
 * Turns an include node into an Image block when its visual journalism URL carries an image query
 * parameter. Each helper rebuilds that URL from the configured base plus the href of the node's
 * path child. It then reads app-image for the picture and app-clickable to decide whether a web
 * link carrying shareUrl is attached.
 */
package bbc.mobile.news.trevorarticleinteractor.parser.delegate

import bbc.mobile.news.trevorarticleinteractor.model.ArticleConfig
import bbc.mobile.news.trevorarticleinteractor.model.Relation
import bbc.mobile.news.trevorarticleinteractor.parser.NodeSource
import bbc.mobile.news.trevorarticleinteractor.parser.ParserDelegate
import bbc.mobile.news.trevorarticleinteractor.parser.attributeWithName
import bbc.mobile.news.trevorarticleinteractor.parser.childWithName
import uk.co.quarator.rubik.articleinteractor.model.ArticleData
import uk.co.quarator.rubik.articleinteractor.model.ImageSource
import uk.co.quarator.rubik.articleinteractor.model.Link
import org.w3c.dom.Node
import java.net.MalformedURLException
import java.net.URI
import java.net.URL
import java.net.URLDecoder

class IncludeParserDelegate(private val config: ArticleConfig,
                            private val shareUrl: String): ParserDelegate {
    companion object {
        const val INCLUDE = "include"
        const val HREF = "href"
        const val PATH = "path"
        const val VJ_URL_SUFFIX = ".app.html#"
        const val QUERY_PARAM_IMAGE_URL = "app-image"
        const val QUERY_PARAM_CLICKABLE = "app-clickable"
    }

    override fun isForType(source: NodeSource) = source.nodeNameMatches(INCLUDE)

    /**
     * Returns null when the URL cannot be formed or has no app-image value; a missing link still
     * yields an image.
     */
    override fun parse(source: NodeSource, relations: List<Relation>, cpsId: String): ArticleData? =
            source.node
                    ?.let { node ->
                        node.imageUrl()
                                ?.let {
                                    ArticleData.Image(
                                            ImageSource(it, false),
                                            link(node)
                                    )
                                }
                    }

    private fun Node.imageUrl() = visualJournalismUrl()?.let { queryParam(it, QUERY_PARAM_IMAGE_URL) }?.let { URLDecoder.decode(it, "UTF-8") }

    /**
     * Anything other than a case-insensitive "true" value, or a missing parameter, means not
     * clickable.
     */
    private fun Node.isClickable() = visualJournalismUrl()?.let { queryParam(it, QUERY_PARAM_CLICKABLE) }?.let { java.lang.Boolean.parseBoolean(it) } ?: false

    private fun link(node: Node) = appUrl(node)?.takeIf { node.isClickable() }?.let { Link(it, Link.Destination.WEB, shareUrl = shareUrl) }

    private fun appUrl(node: Node) = node.visualJournalismUrl()?.let { it.toURI() }?.let { URI(it.scheme, it.authority, it.path, null, null).toString() + VJ_URL_SUFFIX }

    private fun Node.visualJournalismUrl(): URL? {
        return try {
            URL("${config.visualJournalism.url}${childWithName(PATH)?.attributeWithName(HREF)}")
        } catch (error: MalformedURLException) {
            null
        }
    }

    private fun queryParam(url: URL, key: String): String? {
        val params = mutableMapOf<String, String>()
        val query = url.query
        // Pairs without "=" are skipped, only the text between the first and second "=" is kept,
        // and a repeated key keeps its last value; a URL with no query gives null.
        query?.split("&")?.forEach {
            val param = it.split("=")
            if (param.size > 1) {
                params[param[0]] = param[1]
            }
        }

        return params[key]
    }
}
