/*
 * Forwards video stream info to the listener, if there is one, as encoding metadata.
 */
package uk.co.quarator.smpan

import uk.co.quarator.smpan.playercontroller.exo.TrackRendererBuilder

class MediaEncodingMetadataUpdatingVideoStreamInfoCallback(private val listener: MediaEncodingMetadataListener?) :
        TrackRendererBuilder.VideoStreamInfoCallback {

    override fun videoInfo(width: Int, height: Int, decoderMediaBitrate: DecoderMediaBitrate) {
        // Float division gives the aspect ratio, so 1920 by 1080 yields about 1.78; a height of 0
        // gives Infinity instead of throwing.
        val metadata = DecoderVideoMediaEncodingMetadata(decoderMediaBitrate, width / height.toFloat())
        listener?.videoMediaEncodingMetadataUpdated(metadata)
    }
}
