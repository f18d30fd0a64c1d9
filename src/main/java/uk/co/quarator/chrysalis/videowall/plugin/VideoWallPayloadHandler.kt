/*
 * Applies a partial rebind to a video-wall holder from RecyclerView payloads. It returns false
 * when there are no payloads, so the caller falls back to a full bind. Otherwise it acts on the
 * first payload only.
 */
package uk.co.quarator.chrysalis.videowall.plugin

import uk.co.quarator.chrysalis.navigation.util.consume
import uk.co.quarator.chrysalis.videowall.plugin.model.VideoWallViewModel
import uk.co.quarator.chrysalis.videowall.plugin.model.hasGuidanceMessage
import uk.co.quarator.chrysalis.videowall.plugin.view.Payload
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoWallViewHolder

class VideoWallPayloadHandler {

    fun handle(item: VideoWallViewModel, holder: VideoWallViewHolder, payloads: MutableList<Any>): Boolean =
        if (payloads.isEmpty()) {
            false
        } else {
            consume {
                // Only index 0 is read and any later payloads are ignored. A non-Payload element
                // throws a ClassCastException here.
                when (val payload = payloads[0] as Payload) {
                    is Payload.ShowCountdown -> if (item.hasGuidanceMessage()) holder.showCountdown()
                    is Payload.HideCountdown -> holder.hideCountdown()
                    is Payload.Play -> holder.playVideo()
                }
            }
        }
}
