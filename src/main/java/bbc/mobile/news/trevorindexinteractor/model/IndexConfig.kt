/*
 * Bundles content, layout and image settings, optional video package settings, passport categories
 * and compact mode.
 */
package bbc.mobile.news.trevorindexinteractor.model

data class IndexConfig(
    val content: ContentConfig,
    val layout: LayoutConfig,
    val image: ImageConfig,
    val videoPackage: VideoPackageConfig?,
    val passportCategory: List<String>,
    val isCompactMode: Boolean
)
