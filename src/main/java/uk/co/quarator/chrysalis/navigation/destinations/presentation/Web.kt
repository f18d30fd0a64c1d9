/*
 * Opens a URL in WebBrowserActivity as a navigation destination, with the URL and the
 * presentation's external-browser flag as extras.
 */
package uk.co.quarator.chrysalis.navigation.destinations.presentation

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import uk.co.quarator.chrysalis.navigation.util.consume
import uk.co.quarator.chrysalis.navigation.util.launch
import uk.co.quarator.chrysalis.webbrowser.ui.WebBrowserActivity
import uk.co.quarator.rubik.content.presentation.Presentation
import uk.co.quarator.rubik.content.presentation.WebPresentation

class Web @Inject constructor() : PresentationDestination {
    override fun navigate(context: Context, url: String, presentation: Presentation, isDeeplink: Boolean) =
            consume {
                // Throws ClassCastException unless presentation is a WebPresentation. The extras
                // are the web browser's arguments.
                val intent = Intent(context, WebBrowserActivity::class.java)
                intent.putExtra("url", url)
                // The cast runs after the url extra is set but before launch, so a presentation of
                // the wrong type fails without starting anything.
                intent.putExtra("is_external", (presentation as WebPresentation).shouldOpenInExternalBrowser)
                intent.launch(context)
            }
}
