package uk.co.quarator.smpan.playback

import uk.co.quarator.smpan.annotation.SMPUnpublished

@SMPUnpublished
interface VodSessionProvider {
    /**
     * The outcome arrives through callback, either as result or as error.
     */
    fun requestVodSession(callback: Callback)

    /**
     * Receives the outcome of a VOD session request: a VodSession on success, or an error.
     */
    interface Callback {
        fun result(vodSession: VodSession)
        fun error()
    }
}
