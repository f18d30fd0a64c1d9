/*
 * Binds each video wall item into its container inside a nested delegation adapter that shares
 * nestedSource with its caller. On bind, requestCreator asynchronously yields a play request
 * builder; the callback themes it, builds the request, attaches an intercepting embedded playout
 * window to the container and stores a PlaySessionImpl for that position in nestedSource.
 * Subscriptions go into the shared CompositeDisposable and into a per-position map, so rebinding
 * or unbinding a position disposes the earlier request. Unbind clears the container and drops the
 * stored session, while detach stops playback only when the detached position is the active one.
 */
package uk.co.quarator.rubik.videowall.ui

import android.content.res.Resources
import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.MediaContainerBinder
import uk.co.quarator.cubit.adapter.util.NestedDelegationAdapter
import uk.co.quarator.rubik.videowall.R
import uk.co.quarator.rubik.videowall.VideoWallItem
import uk.co.quarator.rubik.videowall.VideoWallItemAdapterDelegate
import uk.co.quarator.rubik.videowall.smp.media.SMPPlayRequestCreator
import uk.co.quarator.rubik.videowall.smp.playback.PlayButton
import uk.co.quarator.rubik.videowall.smp.playback.PlayRequestManager
import uk.co.quarator.rubik.videowall.smp.playback.PlaySessionImpl
import uk.co.quarator.rubik.videowall.smp.workaround.InterceptingEmbeddedPlayoutWindow
import uk.co.quarator.rubik.videowall.ui.state.UIStateHolder
import uk.co.quarator.smpan.SMP
import uk.co.quarator.smpan.media.model.MediaGuidanceMessage
import uk.co.quarator.smpan.ui.EmbeddedWindowPresentation
import uk.co.quarator.smpan.ui.SMPTheme

class VideoWallAdapter(
        private val smp: SMP,
        private val requestCreator: SMPPlayRequestCreator,
        private val nestedSource: PlayRequestManager,
        private val uiStateHolder: UIStateHolder,
        private val disposables: CompositeDisposable
) : NestedDelegationAdapter<PlayRequestManager, Diffable>(nestedSource) {

    init {
        // The single delegate is registered at construction, so every list item is rendered by the
        // VideoWallItemAdapterDelegate built below.
        delegatesManager.addDelegate(createDelegate())
    }

    private fun createDelegate(): AdapterDelegate<List<Diffable>> =
            VideoWallItemAdapterDelegate(
                    object : MediaContainerBinder<VideoWallItem> {
                        // Maps an adapter position to the subscription still producing its play
                        // request. An entry is replaced on rebind and removed on unbind, but it
                        // stays after its request has already been delivered.
                        private val pending = mutableMapOf<Int, Disposable>()

                        // Runs the whole setup inside the subscription callback, so the playout
                        // window and session exist only once requestCreator emits. A position
                        // unbound before then never gets them, because its subscription is
                        // disposed first.
                        override fun bind(container: ViewGroup, item: VideoWallItem, position: Int) {
                            val posterImageWidth: Int
                            if (container.layoutParams.width > 0) {
                                posterImageWidth = container.layoutParams.width
                            } else {
                                // A width that is not positive, such as MATCH_PARENT or
                                // WRAP_CONTENT, falls back to half the screen width, for example
                                // 540 px on a 1080 px wide display.
                                posterImageWidth = Resources.getSystem().displayMetrics.widthPixels / 2
                            }
                            // 16:9 playout window
                            val embeddedPresentation = EmbeddedWindowPresentation(false, 1.7777778f)

                            // The subscription joins the shared disposables and is also tracked
                            // per position, so unbind cancels it; the owner disposing them ends
                            // it as well.
                            disposables.add(track(position, requestCreator.create(
                                    item.posterImageId,
                                    posterImageWidth,
                                    item.id,
                                    item.episodePid,
                                    false,
                                    item.mediaType == VideoWallItem.MediaType.TYPE_VIDEO,
                                    null,
                                    item.headline
                            ).subscribe { videoPlayRequestBuilder ->

                                videoPlayRequestBuilder.with(SMPTheme(R.style.SMPVideoWall_NoPlayButton))

                                // The guidance message is attached only when non-empty, and the
                                // same check tells PlayButton whether a message is present.
                                if (item.guidanceMessage.isNotEmpty()) {
                                    videoPlayRequestBuilder.with(MediaGuidanceMessage(item.guidanceMessage))
                                }
                                val playRequest = videoPlayRequestBuilder.build()
                                val interceptingPlayoutWindow = InterceptingEmbeddedPlayoutWindow(
                                        smp.embeddedPlayoutWindow(playRequest, embeddedPresentation),
                                        createCtaClickListener(position))
                                interceptingPlayoutWindow.attachToViewGroup(container)

                                // The session is keyed by position and receives the UI state and
                                // the active position read when the request arrives, not when bind
                                // was called.
                                nestedSource.put(
                                        PlaySessionImpl(
                                                smp,
                                                playRequest,
                                                PlayButton(container, ::cancel, item.guidanceMessage.isNotEmpty()),
                                                position,
                                                uiStateHolder.state,
                                                nestedSource.activePosition), position)
                            }))
                        }

                        override fun pageSelected(container: ViewGroup, item: VideoWallItem, visible: Boolean) {
                        }

                        // Disposing the pending subscription first stops a late request from
                        // attaching a window to a container that has just been cleared.
                        override fun unbind(container: ViewGroup, position: Int) {
                            pending.remove(position)?.let { disposables.remove(it) }
                            container.removeAllViews()
                            nestedSource.remove(position)
                        }

                        override fun detach(container: ViewGroup, position: Int) {
                            // Other positions can be detached without affecting the session that
                            // is currently playing.
                            if (position == nestedSource.activePosition) {
                                nestedSource.stopSession()
                            }
                        }

                        fun createCtaClickListener(position: Int): InterceptingEmbeddedPlayoutWindow.CtaClickListener {
                            return object : InterceptingEmbeddedPlayoutWindow.CtaClickListener {

                                /**
                                 * Reports the click as a session start for this position. The
                                 * given clickAction is never invoked here, and whatever false
                                 * means is decided by InterceptingEmbeddedPlayoutWindow.
                                 */
                                override fun onCtaClicked(clickAction: () -> Unit): Boolean {
                                    nestedSource.sessionStartTriggered(position)
                                    return false
                                }
                            }
                        }

                        private fun track(position: Int, disposable: Disposable): Disposable {
                            // put returns any subscription already stored for the position.
                            // Removing it from the CompositeDisposable disposes it, so only the
                            // newest request per position can complete.
                            pending.put(position, disposable)?.let { disposables.remove(it) }
                            return disposable
                        }

                        // Passed to PlayButton as its callback. It stops the shared player and
                        // then tells nestedSource the session was cancelled.
                        private fun cancel() {
                            smp.stop()
                            nestedSource.sessionCancelTriggered()
                        }
                    })

    companion object
}
