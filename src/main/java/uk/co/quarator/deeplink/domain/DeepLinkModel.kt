/*
 * A sealed set of deep-link targets. Each subtype passes its one constructor value up as the
 * shared public id, which is what mappers read.
 */
package uk.co.quarator.deeplink.domain

sealed class DeepLinkModel(val id: String) {
    data class Index(private val indexId: String) : DeepLinkModel(indexId)
    data class Article(private val articleId: String) : DeepLinkModel(articleId)
    data class Gallery(private val galleryId: String) : DeepLinkModel(galleryId)
    data class MediaArticle(private val articleId: String) : DeepLinkModel(articleId)
    data class Web(private val url: String) : DeepLinkModel(url)
}
