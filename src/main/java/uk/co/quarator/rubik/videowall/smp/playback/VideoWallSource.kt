/*
 * Keeps the video wall's items as adapter data and a sparse map of play sessions keyed by
 * position. It routes active-position, UI-state, start and stop calls to those sessions. The
 * active position lives in an AtomicInteger that starts at -1, and access to the session map is
 * guarded by synchronizing on the map. put emits the position on added(), and
 * sessionCancelTriggered emits on playCancelled(). destroy completes both subjects, so later
 * emissions reach no subscriber.
 */
package uk.co.quarator.rubik.videowall.smp.playback

import android.util.SparseArray
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicInteger
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.videowall.VideoWallItem
import uk.co.quarator.rubik.videowall.ui.state.NoOpReturn
import uk.co.quarator.rubik.videowall.ui.state.UIState

class VideoWallSource : PlayRequestManager {
    private val items = ArrayList<VideoWallItem>()
    private val sessions = SparseArray<PlaySession>()
    private val addedSubject: PublishSubject<PlayRequestManager.RequestHolder> = PublishSubject.create()
    private val playCancelledSubject: PublishSubject<NoOpReturn> = PublishSubject.create()
    /**
     * -1 means no item is active; activeMediaItem throws while the value is -1 or past the end of
     * items.
     */
    private val atomicActivePosition: AtomicInteger = AtomicInteger(-1)

    override fun added(): Observable<PlayRequestManager.RequestHolder> {
        return addedSubject
    }

    override fun destroy() {
        synchronized(sessions) {
            sessions.clear()
            playCancelledSubject.onComplete()
            addedSubject.onComplete()
        }
    }

    override val activeMediaItem: VideoWallItem
        get() {
            return items[atomicActivePosition.get()]
        }

    override val activePosition: Int
        get() {
            return atomicActivePosition.get()
        }

    override val adapterItems: List<Diffable>
        get() = items

    /**
     * For example, active 2 of 5 items gives 3; active 4 of 5, or -1, gives -1.
     */
    override val nextPosition: Int
        get() {
            return if (atomicActivePosition.get() > -1
                && atomicActivePosition.get() < items.size - 1) {
                atomicActivePosition.get() + 1
            } else {
                -1
            }
        }

    override fun notifyUiStateChange(uiState: UIState) {
        forEachSession { it.notifyUIStateChange(uiState) }
    }

    override fun playCancelled(): Observable<NoOpReturn> {
        return playCancelledSubject
    }

    override fun put(playSession: PlaySession, position: Int) {
        synchronized(sessions) {
            sessions.put(position, playSession)
        }
        // Emitted outside the lock and only after the session is stored, so subscribers can
        // already look it up.
        addedSubject.onNext(VideoWallRequestHolder(position))
    }

    override fun remove(position: Int) {
        synchronized(sessions) {
            sessions.remove(position)
        }
    }

    override fun sessionCancelTriggered() {
        playCancelledSubject.onNext(NoOpReturn.NULL)
    }

    /**
     * setActive stops the previously active session before the new one is told that start was
     * triggered.
     */
    override fun sessionStartTriggered(position: Int) {
        setActive(position)
        synchronized(sessions) {
            sessions.get(activePosition)?.startTriggered()
        }
    }

    override fun setActive(position: Int) {
        // Repeating the current position does nothing, so the active session is not stopped.
        if (atomicActivePosition.get() != position) {
            // Captured before the change, so the old session is stopped only after every session
            // has seen the new position.
            val currentSession = sessions.get(activePosition)
            atomicActivePosition.set(position)
            forEachSession { it.notifyActivePositionChange(position) }
            currentSession?.stop()
        }
    }

    /**
     * Sessions are dropped together with the items. The following setActive finds no old session
     * in the empty map, so it stops nothing.
     */
    override fun setItems(items: List<VideoWallItem>, activePosition: Int) {
        this.items.clear()
        synchronized(sessions) {
            sessions.clear()
        }
        this.items.addAll(items)
        setActive(activePosition)
    }

    override fun startSession(position: Int) {
        synchronized(sessions) {
            // setActive runs inside the lock; Java monitors are reentrant, so its forEachSession
            // call does not deadlock.
            setActive(position)
            sessions.get(activePosition)?.start()
        }
    }

    override fun stopSession() {
        synchronized(sessions) {
            sessions.get(activePosition)?.stop()
        }
    }

    private fun forEachSession(function: (PlaySession) -> Unit) {
        synchronized(sessions) {
            // SparseArray keeps its keys sorted, so sessions are visited in ascending position
            // order.
            val size = sessions.size()
            for (i in 0 until size) {
                sessions.valueAt(i)?.let(function)
            }
        }
    }

    private class VideoWallRequestHolder(private val position: Int) : PlayRequestManager.RequestHolder {
        override fun getPosition(): Int {
            return position
        }
    }
}
