/*
 * Opens VerticalVideoActivity at the presentation's focused item, building the intent through that
 * activity's newIntent from the URL and index.
 */
package uk.co.quarator.chrysalis.navigation.destinations.presentation

import android.content.Context
import uk.co.quarator.chrysalis.navigation.util.consume
import uk.co.quarator.chrysalis.verticalvideo.ui.VerticalVideoActivity
import uk.co.quarator.rubik.content.presentation.Presentation
import uk.co.quarator.rubik.content.presentation.VerticalVideoPresentation
import javax.inject.Inject

class VerticalVideo @Inject constructor() : PresentationDestination {
    override fun navigate(context: Context, url: String, presentation: Presentation, isDeeplink: Boolean) =
            consume {
                val focusedItemIndex = (presentation as VerticalVideoPresentation).focusedItemIndex
                // Starts the activity directly rather than through launch, and isDeeplink is
                // ignored, so deep links take the same path.
                context.startActivity(VerticalVideoActivity.newIntent(context, url, focusedItemIndex))
            }
}
