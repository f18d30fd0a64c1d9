/*
 * Closed set of top-level page kinds. Only EmbeddedVideo and Article carry the item id, which the
 * analytics notifier reads.
 */
package bbc.mobile.news.v3.fragments.toplevel

sealed class TopLevelPageType {
    object MyNews : TopLevelPageType()
    object Video : TopLevelPageType()
    object Popular : TopLevelPageType()
    data class EmbeddedVideo(val id: String) : TopLevelPageType()
    object Index : TopLevelPageType()
    data class Article(val id: String) : TopLevelPageType()
}
