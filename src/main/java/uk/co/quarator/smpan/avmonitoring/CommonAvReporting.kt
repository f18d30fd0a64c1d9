/*
 * Declares a reporting contract for audio/video playback: intent to play is reported with a
 * content identifier and media types, while success, heartbeat and error reports each take a
 * HeartBeat.
 */
package uk.co.quarator.smpan.avmonitoring

import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.media.model.MediaContentIdentifier
import uk.co.quarator.smpan.media.model.MediaMetadata

interface CommonAvReporting {
    data class ExtendedReportingMetric(val key:String, val value:String) {
        override fun toString(): String {
            // Prints, for example, key:mediationTime value:120 for key mediationTime and value
            // 120.
            return "key:$key value:$value"
        }
    }

    fun trackIntentToPlay(vpid: MediaContentIdentifier, avType: MediaMetadata.MediaAvType, mediaType: MediaMetadata.MediaType, vararg extraDetails: ExtendedReportingMetric)
    fun trackPlaySuccess(heartBeat: HeartBeat, vararg extraDetails: ExtendedReportingMetric)
    fun trackHeartbeat(heartBeat: HeartBeat)
    fun trackError(heartBeat: HeartBeat, smpError: SMPError)

    companion object {
        const val ExtendedReportingMetric_MediationTimeKey = "mediationTime"
    }
}
