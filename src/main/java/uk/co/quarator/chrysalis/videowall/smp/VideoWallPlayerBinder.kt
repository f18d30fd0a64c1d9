/*
 * Binds a video wall tile to an SMP embedded playout window. It builds the play request, gets the
 * window from SMP and wraps it so that clicks reach onClick, then attaches it to the holder view
 * while watching the holder's child changes. unbindPlayer empties the holder, and cleanUp runs
 * when VideoWallMediaPlayer is destroyed.
 */
package uk.co.quarator.chrysalis.videowall.smp

import android.view.ViewGroup
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoWallPlayer
import uk.co.quarator.chrysalis.videowall.smp.view.InterceptingEmbeddedPlayoutWindow
import uk.co.quarator.chrysalis.videowall.smp.view.PlayoutWindowAttachDetachListener
import uk.co.quarator.rubik.mediaplayer.MediaItem
import uk.co.quarator.smpan.SMP

class VideoWallPlayerBinder @Inject constructor(
    private val playRequestCreator: VideoWallPlayRequestCreator,
    private val smp: SMP
) : VideoWallPlayer.Binder {

    private var attachDetachListener: PlayoutWindowAttachDetachListener? = null

    override fun bindPlayer(
        mediaName: String,
        mediaItem: MediaItem,
        holderView: ViewGroup,
        onClick: () -> Boolean
    ) {

        val playRequest = playRequestCreator.create(mediaName, mediaItem)
        val window = smp.embeddedPlayoutWindow(playRequest)

        attachDetachListener =
            PlayoutWindowAttachDetachListener(onClick)

        // A ViewGroup holds a single hierarchy-change listener, so this replaces any listener set
        // earlier on the same holder.
        holderView.setOnHierarchyChangeListener(attachDetachListener)
        val interceptingWindow = InterceptingEmbeddedPlayoutWindow(window, onClick)

        interceptingWindow.attachToViewGroup(holderView)
    }

    override fun unbindPlayer(holderView: ViewGroup) {
        attachDetachListener = null
        // Removes every child of the holder, including the playout window attached by bindPlayer.
        holderView.removeAllViews()
    }

    private val disposables = CompositeDisposable()

    override fun cleanUp() {
        disposables.clear()
    }
}
