/*
 * Opens the gallery screen for a gallery presentation. navigate casts the presentation, puts the
 * URL and selected item id into a GalleryActivity intent and launches it inside consume, whose
 * result is the Boolean returned. isDeeplink is not read.
 */
package uk.co.quarator.chrysalis.navigation.destinations.presentation

import android.content.Context
import android.content.Intent
import uk.co.quarator.chrysalis.gallery.ui.GalleryActivity
import uk.co.quarator.chrysalis.navigation.util.consume
import uk.co.quarator.chrysalis.navigation.util.launch
import uk.co.quarator.rubik.content.presentation.GalleryPresentation
import uk.co.quarator.rubik.content.presentation.Presentation
import javax.inject.Inject

class Gallery @Inject constructor() : PresentationDestination {
    override fun navigate(context: Context, url: String, presentation: Presentation, isDeeplink: Boolean) =
            consume {
                // The cast throws ClassCastException if any other Presentation type is passed in.
                val itemId = (presentation as GalleryPresentation).itemId
                val intent = Intent(context, GalleryActivity::class.java)
                intent.putExtra("arg_content_id", url)
                intent.putExtra("extra_selected_id", itemId)
                intent.launch(context)
            }
}
