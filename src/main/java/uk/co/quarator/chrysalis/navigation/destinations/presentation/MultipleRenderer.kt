/*
 * Routes a presentation that has several renderer links to ArticleActivity, passing every link's
 * URI and the position of the requested URL among them. When isDeeplink is true, the article
 * intent goes to launchFromDeeplink together with a DiscoveryActivity intent; otherwise it is
 * launched directly.
 */
package uk.co.quarator.chrysalis.navigation.destinations.presentation

import android.content.Context
import android.content.Intent
import uk.co.quarator.chrysalis.article.ui.ArticleActivity
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity
import uk.co.quarator.chrysalis.navigation.util.consume
import uk.co.quarator.chrysalis.navigation.util.launch
import uk.co.quarator.chrysalis.navigation.util.launchFromDeeplink
import uk.co.quarator.rubik.content.presentation.MultipleRendererPresentation
import uk.co.quarator.rubik.content.presentation.Presentation
import javax.inject.Inject

class MultipleRenderer @Inject constructor() : PresentationDestination {
    /**
     * The array keeps the order of rendererLinks, so positions in it line up with the focused
     * index sent alongside.
     */
    private fun contentUrls(presentation: MultipleRendererPresentation) = presentation.rendererLinks.map { it.destination.uri }.toTypedArray()

    override fun navigate(context: Context, url: String, presentation: Presentation, isDeeplink: Boolean) =
            consume {
                val mrPresentation = (presentation as MultipleRendererPresentation)
                val intent = Intent(context, ArticleActivity::class.java)
                // indexOfFirst gives -1 when url matches no link, and the clamp turns that into 0.
                // For links [a, b, c], url b gives 1 and url z gives 0.
                val focusedIndex = contentUrls(mrPresentation).indexOfFirst { it == url }.coerceAtLeast(0)

                intent.putExtra("extra_content_urls", contentUrls(mrPresentation))
                intent.putExtra("extra_focused_index", focusedIndex)

                if (isDeeplink) {
                    val deeplinkIntent = Intent(context, DiscoveryActivity::class.java)
                    launchFromDeeplink(context, deeplinkIntent, intent)
                } else {
                    intent.launch(context)
                }
            }
}
