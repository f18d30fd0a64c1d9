/*
 * Sealed, so a when expression over Screen must cover all fourteen kinds or add an else branch.
 */
package uk.co.quarator.rubik.uiaction

import uk.co.quarator.rubik.content.link.Link

/**
 * A place in the app that a request leaves from or goes to.
 */
sealed class Screen {
    /**
     * Only Article carries multiArticleData alongside its metadata.
     */
    data class Article(val id: String, val metadata: ScreenMetadata, val multiArticleData: MultiArticleData) : Screen()
    data class MediaArticle(val id: String, val metadata: ScreenMetadata) : Screen()
    data class Index(val sectionId: String, val sectionTrackers: ScreenMetadata) : Screen()
    data class Presentation(val link: Link, val title: String?) : Screen()
    data class ArticleShare(val shareUrl: String, val headline: String) : Screen()
    data class Gallery(val collectionId: String, val id: String) : Screen()
    data class GridGallery(val id: String) : Screen()
    data class VideoWall(val id: String) : Screen()
    data class Web(val url: String) : Screen()
    data class DeepLink(val action: String?) : Screen()
    /**
     * Settings and the three classes after it are not data classes, so two instances are never
     * equal unless they are the same object.
     */
    class Settings : Screen()
    class TopLevel : Screen()
    class Widget : Screen()
    class Onboarding : Screen()
}
