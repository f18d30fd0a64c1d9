/*
 * Contract for opening the screen for one presentation type from its content URL, returning a
 * Boolean result.
 */
package uk.co.quarator.chrysalis.navigation.destinations.presentation

import android.content.Context
import uk.co.quarator.rubik.content.presentation.Presentation

interface PresentationDestination {
    fun navigate(context: Context, url: String, presentation: Presentation, isDeeplink: Boolean): Boolean
}
