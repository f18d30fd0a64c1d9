/*
 * Ties audio focus to player state: entering playing requests focus, and going unprepared or
 * pausing for any reason but a transient loss abandons it. Focus callbacks from the adapter pause,
 * duck or restore the player. The focusHeld flag makes repeated requests and abandons no-ops.
 * focusLossCause records the last loss, so gain() can pick the matching recovery and then clear
 * it. The constructor registers with both the adapter and the player, so callbacks can arrive once
 * construction ends.
 */
package uk.co.quarator.smpan.audio.focus

import uk.co.quarator.smpan.SMPFacade
import uk.co.quarator.smpan.SMPObservable
import uk.co.quarator.smpan.audio.AudioDuckingConfiguration

class AudioFocusController(
    audioFocus: AudioFocus?,
    smp: SMPFacade,
    private val duckingConfiguration: AudioDuckingConfiguration
) : AudioFocusStateListener {
    private val smpFacade: SMPFacade
    private val focusAdapter: AndroidAudioFocusAdapter
    /**
     * True from a request until the next abandon, so the adapter is never asked twice in a row for
     * the same thing.
     */
    private var focusHeld = false
    /**
     * Null when no loss is pending; set by the three loss callbacks and cleared by gain().
     */
    private var focusLossCause: AudioFocusLossCause? = null

    init {
        smpFacade = smp
        // audioFocus must be non-null; the !! throws NullPointerException otherwise.
        focusAdapter = AndroidAudioFocusAdapter(audioFocus!!)
        focusAdapter.setAudioFocusStateListener(this)
        registerListeners(smp)
    }

    fun abandonFocus() {
        if (focusHeld) {
            focusAdapter.abandonAudioFocus()
            focusHeld = false
        }
    }

    fun registerListeners(smp: SMPFacade) {
        smp.addUnpreparedListener { abandonFocus() }
        // A transient loss keeps focus so playback can resume on regain
        smp.addPausedListener {
            if (focusLossCause != AudioFocusLossCause.TRANSIENT) {
                abandonFocus()
            }
        }
        smp.addPlayingListener(object : SMPObservable.PlayerState.Playing {
            override fun playing() {
                requestFocus()
            }

            override fun leavingPlaying() {}
        })
    }

    /**
     * Example: after lossNonDuckableTemporary sets TRANSIENT, a gain calls play(); a gain with no
     * recorded loss does nothing.
     */
    public override fun gain() {
        val cause = focusLossCause
        if (cause != null) {
            when (cause) {
                AudioFocusLossCause.DUCKED -> restoreVolume()
                AudioFocusLossCause.TRANSIENT -> resumePlayback()
                AudioFocusLossCause.PERMANENT -> keepPaused()
            }
            // Cleared so a repeated gain does not rerun the recovery.
            focusLossCause = null
        }
    }

    fun requestFocus() {
        if (!focusHeld) {
            focusAdapter.requestAudioFocus()
            focusHeld = true
        }
    }

    public override fun lossDuckable() {
        focusLossCause = AudioFocusLossCause.DUCKED
        smpFacade.setVolume(duckingConfiguration.getDuckingVolume())
    }

    public override fun lossNonDuckablePermanent() {
        focusLossCause = AudioFocusLossCause.PERMANENT
        smpFacade.pause()
        // If a paused event follows, that listener also abandons because the cause is not
        // TRANSIENT, but focusHeld makes the second call a no-op.
        abandonFocus()
    }

    public override fun lossNonDuckableTemporary() {
        focusLossCause = AudioFocusLossCause.TRANSIENT
        // Focus stays held here, unlike the permanent case.
        smpFacade.pause()
    }

    fun restoreVolume() {
        smpFacade.setVolume(duckingConfiguration.getUnduckedVolume())
    }

    /**
     * A permanent loss needs no action on regain; playback stays paused until play is called
     * elsewhere.
     */
    fun keepPaused() {}

    fun resumePlayback() {
        smpFacade.play()
    }

    enum class AudioFocusLossCause {
        PERMANENT, TRANSIENT, DUCKED
    }
}
