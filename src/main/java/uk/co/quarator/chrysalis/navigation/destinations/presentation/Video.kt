/*
 * Opens the video wall for a URL by passing it as the only extra on a ChrysalisVideoWallActivity
 * intent. The presentation itself is never read.
 */
package uk.co.quarator.chrysalis.navigation.destinations.presentation

import android.content.Context
import android.content.Intent
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity
import uk.co.quarator.chrysalis.navigation.util.consume
import uk.co.quarator.chrysalis.navigation.util.launch
import uk.co.quarator.chrysalis.navigation.util.launchFromDeeplink
import uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallActivity
import uk.co.quarator.rubik.content.presentation.Presentation
import javax.inject.Inject

class Video @Inject constructor() : PresentationDestination {
    override fun navigate(context: Context, url: String, presentation: Presentation, isDeeplink: Boolean) =
            consume {
                val intent = Intent(context, ChrysalisVideoWallActivity::class.java)
                intent.putExtra("extra_url", url)

                // Deep links pair the video wall intent with a DiscoveryActivity intent in
                // launchFromDeeplink, while a normal navigation launches the video wall intent
                // alone.
                if (isDeeplink) {
                    val deeplinkIntent = Intent(context, DiscoveryActivity::class.java)
                    launchFromDeeplink(context, deeplinkIntent, intent)
                } else {
                    intent.launch(context)
                }
            }
}
