/*
 * Turns time-shift buffer callbacks into a DecoderMediaProgress window and decides once whether
 * rewinding is offered. timeShiftBufferDepth() records the buffer depth and the offset between the
 * local clock and the stream's end time. getMediaProgress() uses both to build a start and end
 * time that move forward with the clock. reset() re-arms the rewind decision for the next stream.
 */
package uk.co.quarator.smpan.playback

import uk.co.quarator.smpan.Configuration
import uk.co.quarator.smpan.DecoderMediaEndTime
import uk.co.quarator.smpan.DecoderMediaPlayhead
import uk.co.quarator.smpan.DecoderMediaProgress
import uk.co.quarator.smpan.DecoderMediaStartTime
import uk.co.quarator.smpan.monitoring.Clock
import uk.co.quarator.smpan.playercontroller.media.TimeStamp

class MyTimeShiftBufferDepthListener(private val clock: Clock, private val configuration: Configuration) :
        TimeShiftBufferDepthListener {

    var bufferDepth: TimeStamp? = null
    private var canRewind: Boolean = false
    /**
     * The rewind decision is made only on the first getMediaProgress call after construction or
     * reset(), using whatever bufferDepth is set then; later depth updates leave canRewind
     * unchanged until reset().
     */
    private var pendingCheck: Boolean = true
    private var streamOffset: TimeStamp = TimeStamp.fromMilliseconds(0)


    private fun updateRewindAvailability() {
        if (pendingCheck) {
            if (configuration.isLiveRewindEnabled &&
                    FIVE_MINUTES.isLessThan(bufferDepth)) {
                canRewind = true
            }
            pendingCheck = false
        }
    }

    fun getMediaProgress(mediaPosition: DecoderMediaPlayhead?): DecoderMediaProgress {
        val currentTime = clock.time()
        // Worked example: a callback at clock 1,000,000 ms with start 400,000 and end 700,000
        // gives depth 300,000 and offset 300,000. At clock 1,010,000 the end is 710,000 and the
        // start is 410,000.
        val mediaEndTime = DecoderMediaEndTime.fromMilliseconds(currentTime.subtracting(streamOffset).toMilliseconds())
        var mediaStartTime: DecoderMediaStartTime = DecoderMediaStartTime.fromMilliseconds(0)

        bufferDepth?.let { bd ->
            mediaStartTime = DecoderMediaStartTime.fromMilliseconds(currentTime.subtracting(bd).subtracting(streamOffset).toMilliseconds())
        }

        updateRewindAvailability()

        return DecoderMediaProgress(mediaStartTime, mediaPosition, mediaEndTime, canRewind)
    }

    fun reset() {
        pendingCheck = true
        bufferDepth = null
        canRewind = false
    }

    override fun timeShiftBufferDepth(startTime: TimeStamp, endTime: TimeStamp) {
        // A zero start time is ignored, which keeps the previous depth and offset.
        if (startTime.toMilliseconds() == 0L) {
            return
        }
        bufferDepth = endTime.subtracting(startTime)
        streamOffset = clock.time().subtracting(endTime)
    }

    companion object {
        val FIVE_MINUTES: TimeStamp = TimeStamp.fromMilliseconds(5 * 60 * 1000L)
    }
}
