/*
 * Turns one content URL into a launch of either ArticleActivity or IndexActivity, chosen by the
 * presentation's canShare flag. The URL travels as a one-element array under the same extra key
 * MultipleRenderer uses, with no focused index. Deep links go through launchFromDeeplink with a
 * DiscoveryActivity intent; other calls launch directly.
 */
package uk.co.quarator.chrysalis.navigation.destinations.presentation

import android.content.Context
import android.content.Intent
import uk.co.quarator.chrysalis.article.ui.ArticleActivity
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity
import uk.co.quarator.chrysalis.index.ui.IndexActivity
import uk.co.quarator.chrysalis.navigation.util.consume
import uk.co.quarator.chrysalis.navigation.util.launch
import uk.co.quarator.chrysalis.navigation.util.launchFromDeeplink
import uk.co.quarator.rubik.content.presentation.Presentation
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation
import javax.inject.Inject

// This is a simple decision tree for when we have a single URL to render. In this case, we process the URL into an intent for one of our various activities.
class SingleRenderer @Inject constructor() : PresentationDestination {
    private fun createIntent(presentation: SingleRendererPresentation, context: Context) =
            when {
                // Shareable presentations open as an article, and any presentation with canShare
                // false falls through to the index screen.
                presentation.canShare -> Intent(context, ArticleActivity::class.java)
                else -> Intent(context, IndexActivity::class.java)
            }

    override fun navigate(context: Context, url: String, presentation: Presentation, isDeeplink: Boolean) =
            consume {
                // The cast throws ClassCastException for a presentation that is not a
                // SingleRendererPresentation.
                val intent = createIntent(presentation as SingleRendererPresentation, context)
                intent.putExtra("extra_content_urls", arrayOf(url))

                if (isDeeplink) {
                    val deeplinkIntent = Intent(context, DiscoveryActivity::class.java)
                    launchFromDeeplink(context, deeplinkIntent, intent)
                } else {
                    intent.launch(context)
                }
            }
}
