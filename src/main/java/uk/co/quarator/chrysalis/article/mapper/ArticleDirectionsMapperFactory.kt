package uk.co.quarator.chrysalis.article.mapper

import android.view.View
import androidx.navigation.NavDirections
import javax.inject.Inject
import uk.co.quarator.chrysalis.article.ui.ArticleFragmentDirections
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext
import uk.co.quarator.chrysalis.navigation.destinations.presentation.VerticalVideo
import uk.co.quarator.chrysalis.navigation.util.DirectionsWrapper
import uk.co.quarator.chrysalis.core.sharedpreferences.BottomNavPreferences
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper
import uk.co.quarator.rubik.content.presentation.GalleryPresentation
import uk.co.quarator.rubik.content.presentation.MultipleRendererPresentation
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation
import uk.co.quarator.rubik.content.presentation.VerticalVideoPresentation
import uk.co.quarator.rubik.content.presentation.VideoPresentation
import uk.co.quarator.rubik.content.presentation.WebPresentation

/**
 * Maps the links a page opens to the directions of the chrysalis graph. Articles open in the same
 * graph, or from an index on their own screen; an index stays under a persistent bottom navigation
 * where the context has one, else it gets its own screen. Vertical videos open through their
 * presentation destination, from the context of the view clicked. A link to the page being shown,
 * or of another presentation, maps to nothing.
 */
class ArticleDirectionsMapperFactory @Inject constructor(
    private val bottomNavPreferences: BottomNavPreferences,
    private val bottomNavContext: BottomNavContext
) {
    fun create(contentId: String, fromIndex: Boolean = false) = DirectionsMapper { link, view ->
        val uri = link.destination.uri
        val presentation = link.destination.presentation
        when {
            uri == contentId -> null
            presentation is SingleRendererPresentation ->
                if (presentation.canShare) articleDirections(arrayOf(uri), 0, fromIndex)
                else indexDirections(uri)
            presentation is MultipleRendererPresentation -> presentation.rendererLinks.map { it.destination.uri }.let { uris ->
                articleDirections(uris.toTypedArray(), uris.indexOf(uri).coerceAtLeast(0), fromIndex)
            }
            presentation is GalleryPresentation -> ArticleFragmentDirections.actionArticleFragmentToGalleryActivity(uri, presentation.itemId)
            presentation is VideoPresentation -> ArticleFragmentDirections.actionArticleFragmentToVideoWallActivity(uri)
            presentation is WebPresentation -> ArticleFragmentDirections.actionArticleFragmentToWeb(uri, presentation.shouldOpenInExternalBrowser)
            presentation is VerticalVideoPresentation -> null.also { view?.let { VerticalVideo().navigate(it.context, uri, presentation, false) } }
            else -> null
        }?.let { Directions(it, view) }
    }

    private fun articleDirections(contentIds: Array<String>, focusedIndex: Int, fromIndex: Boolean) =
        if (fromIndex) ArticleFragmentDirections.actionArticleFragmentToArticleActivity(contentIds, focusedIndex)
        else ArticleFragmentDirections.actionArticleFragmentToArticleFragment(contentIds, focusedIndex)

    private fun indexDirections(uri: String) =
        if (bottomNavContext.isPersistentBottomNavSupportedInContext && bottomNavPreferences.isPersistentBottomNavBehaviourEnabled()) {
            ArticleFragmentDirections.actionArticleFragmentToIndexGraph(uri)
        } else {
            ArticleFragmentDirections.actionArticleFragmentToIndexActivity(uri)
        }

    private class Directions(private val directions: NavDirections, private val view: View?) : DirectionsWrapper {
        override fun getView() = view
        override fun getNavDirections() = directions
    }
}
