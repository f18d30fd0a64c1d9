/*
 * Classifies a navigation item into a TopLevelPageType. The same result builds its fragment and
 * decides which analytics event its selection sends.
 */
package bbc.mobile.news.v3.fragments.toplevel

import bbc.mobile.news.v3.content.model.app.NavDrawerItemModel

/**
 * This class contains the mapping logic from Top Level item model to the corresponding page type.
 */
object TopLevelPageTypeMapper {

    fun map(item: NavDrawerItemModel): TopLevelPageType {
        val itemType = item.type
        val itemId = item.id

        // Order matters: the three fixed ids are checked before the type string. An item with id
        // "/most_popular/news" therefore becomes Popular whatever its type. Only after that does
        // the type choose EmbeddedVideo, Index or Article, and any other type throws
        // IllegalArgumentException.
        return when {
            "/newsapps/news/my_news" == itemId ->
                TopLevelPageType.MyNews
            "/cps/news/video_and_audio/top_stories" == itemId ->
                TopLevelPageType.Video
            "/most_popular/news" == itemId ->
                TopLevelPageType.Popular
            "bbc.mobile.news.live.collection" == itemType ->
                TopLevelPageType.EmbeddedVideo(itemId)
            "bbc.mobile.news.collection" == itemType ->
                TopLevelPageType.Index
            "bbc.mobile.news.item" == itemType ->
                TopLevelPageType.Article(itemId)
            else -> throw IllegalArgumentException(String.format("Unsupported item type %s", itemType))
        }
    }

}
