/*
 * Wraps each audio bitrate report from a track renderer builder as encoding metadata for the
 * listener, and drops it when the listener is null.
 */
package uk.co.quarator.smpan

import uk.co.quarator.smpan.playercontroller.exo.TrackRendererBuilder

class MediaEncodingMetadataUpdatingAudioStreamInfoCallback(private val listener: MediaEncodingMetadataListener?) :
        TrackRendererBuilder.AudioStreamInfoCallback {

    override fun audioInfo(decoderMediaBitrate: DecoderMediaBitrate) {
        val metadata = DecoderAudioMediaEncodingMetadata(decoderMediaBitrate)
        listener?.audioMediaEncodingMetadataUpdated(metadata)
    }
}
