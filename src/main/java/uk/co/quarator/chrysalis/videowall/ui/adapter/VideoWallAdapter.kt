/*
 * RecyclerView adapter for the video wall, built on AsyncListDifferDelegationAdapter, which works
 * out list updates on a background thread using the diff callback below. Its single delegate gets
 * the player, the autoplay check and the click subject. Clicks reach callers through clicks. Play,
 * countdown and hide commands go out as notifyItemChanged payloads, so a bound row can apply just
 * that change. hasStarted asks the player whether the media at a position has begun.
 */
package uk.co.quarator.chrysalis.videowall.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates3.AsyncListDifferDelegationAdapter

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import javax.inject.Inject

import uk.co.quarator.chrysalis.core.accessibility.AccessibilityHelper
import uk.co.quarator.chrysalis.core.di.ActivityScope
import uk.co.quarator.chrysalis.videowall.plugin.VideoWallVideoAdapterDelegate
import uk.co.quarator.chrysalis.videowall.plugin.model.VideoClickIntents
import uk.co.quarator.chrysalis.videowall.plugin.model.VideoWallViewModel
import uk.co.quarator.chrysalis.videowall.plugin.view.Payload
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoWallPlayer
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoWallViewHolder
import uk.co.quarator.cubit.adapter.Diffable

@ActivityScope
class VideoWallAdapter @Inject constructor(
        private val player: VideoWallPlayer,
        private val accessibilityHelper: AccessibilityHelper
) : AsyncListDifferDelegationAdapter<Diffable>(itemDiffCallback) {

    /**
     * A PublishSubject delivers only clicks emitted after a subscriber joins.
     */
    private val clicksSubject: Subject<VideoClickIntents> = PublishSubject.create()

    // For accessibility control, only allow one autoplay, on the first request
    private var autoPlayAllowed = true

    init {
        delegatesManager.addDelegate(VideoWallVideoAdapterDelegate(player, ::shouldAutoPlayVideo, clicksSubject))
    }

    /**
     * Returns true at most once per adapter instance. The first call clears the flag whatever
     * TalkBack's state, so if TalkBack is on at that first request, this adapter never allows
     * autoplay.
     */
    private fun shouldAutoPlayVideo(): Boolean {
        val allowed = autoPlayAllowed && !accessibilityHelper.isTalkBackEnabled()
        autoPlayAllowed = false
        return allowed
    }

    val clicks: Subject<VideoClickIntents>
        get() = clicksSubject

    /**
     * Precondition: the item at position is a VideoWallViewModel with non-null media, or the cast
     * or !! throws.
     */
    fun hasStarted(position: Int): Boolean = player.hasStarted((items[position] as VideoWallViewModel).media!!.id)

    fun hideCountdownAt(position: Int) = notifyItemChanged(position, Payload.HideCountdown)

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // Every row leaving the window drops its countdown; the cast requires every holder to be a
        // VideoWallViewHolder.
        super.onViewDetachedFromWindow(holder)
        (holder as VideoWallViewHolder).hideCountdown()
    }

    fun playVideoAt(position: Int) = notifyItemChanged(position, Payload.Play)

    fun showCountdownAt(position: Int) = notifyItemChanged(position, Payload.ShowCountdown)

    companion object {
        // Videos are the same item when their media ids match, so a refreshed list keeps rows in
        // place instead of rebinding them.
        private val itemDiffCallback = object : DiffUtil.ItemCallback<Diffable>() {
            // Two videos count as the same item when their media ids match; other items of the same
            // class count as the same item, so the differ compares their contents.
            override fun areItemsTheSame(oldItem: Diffable, newItem: Diffable): Boolean =
                    if (oldItem is VideoWallViewModel && newItem is VideoWallViewModel) oldItem.media?.id == newItem.media?.id
                    else oldItem.javaClass == newItem.javaClass
            // Content equality is left to each Diffable's own contentsTheSame.
            override fun areContentsTheSame(oldItem: Diffable, newItem: Diffable): Boolean = oldItem.contentsTheSame(newItem)
        }
    }
}
