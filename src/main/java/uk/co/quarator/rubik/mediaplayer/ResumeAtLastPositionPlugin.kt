/*
 * Playout-window plugin that records the last progress position of each media id and seeks to it
 * when loading finishes. attachPlugin registers the four listeners that detachPlugin removes. The
 * callbacks work on a map shared through the factory: mediaUpdated sets the current id, progress
 * overwrites that id's entry, leaving loading seeks to it, and ended removes it.
 */
package uk.co.quarator.rubik.mediaplayer

import uk.co.quarator.smpan.SMPCommandable
import uk.co.quarator.smpan.SMPObservable
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.playercontroller.media.MediaPosition
import uk.co.quarator.smpan.playercontroller.media.MediaProgress
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow
import uk.co.quarator.smpan.ui.playoutwindow.PluginInitialisationContext

/**
 * Media played again starts where it was left, unless it had played to the end. The positions
 * are kept by the factory, so they outlive each playout window.
 */
class ResumeAtLastPositionPlugin(
    private val commandable: SMPCommandable,
    private val observable: SMPObservable,
    private val positions: MutableMap<String, MediaPosition>
) : PlayoutWindow.Plugin, SMPObservable.MetadataListener, SMPObservable.ProgressListener,
    SMPObservable.PlayerState.Loading, SMPObservable.PlayerState.Ended {

    /**
     * Null before metadata arrives or when the metadata has no identifier; while it is null,
     * saving, seeking and removal do nothing.
     */
    private var mediaId: String? = null

    override fun attachPlugin() {
        observable.addMetadataListener(this)
        observable.addProgressListener(this)
        observable.addLoadingListener(this)
        observable.addEndedListener(this)
    }

    override fun detachPlugin() {
        observable.removeMetadataListener(this)
        observable.removeProgressListener(this)
        observable.removeLoadingListener(this)
        observable.removeEndedListener(this)
    }

    override fun mediaUpdated(mediaMetadata: MediaMetadata?) {
        mediaId = mediaMetadata?.mediaContentIdentified?.toString()
    }

    override fun progress(mediaProgress: MediaProgress) {
        // The entry is overwritten on each tick, so after ticks at 10s and then 12s the map holds
        // 12s for this id.
        mediaId?.let { positions[it] = mediaProgress.position }
    }

    override fun loading() = Unit

    override fun leavingLoading() {
        // With no entry, as on first play or after ended, no seek happens.
        mediaId?.let { id -> positions[id]?.let { commandable.seekTo(it) } }
    }

    override fun ended() {
        mediaId?.let { positions.remove(it) }
    }

    class Factory : PlayoutWindow.PluginFactory {
        /**
         * A plain HashMap with no synchronisation, shared by every plugin this factory creates.
         */
        private val positions = HashMap<String, MediaPosition>()

        override fun initialisePlugin(context: PluginInitialisationContext): PlayoutWindow.Plugin =
            ResumeAtLastPositionPlugin(context.smpCommandable, context.smpObservable, positions)
    }
}
