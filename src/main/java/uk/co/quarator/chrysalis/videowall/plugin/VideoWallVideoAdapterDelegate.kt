/*
 * Adapter delegate that claims VideoWallViewModel items from a mixed Diffable list. Every holder
 * it creates shares the one VideoWallPlayer and clicks Observer. A bind that has payloads goes to
 * VideoWallPayloadHandler, and any other bind is a full bind. When a view is recycled, its video
 * is unbound from the shared player so the player is not left attached to a reused view.
 */
package uk.co.quarator.chrysalis.videowall.plugin

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import io.reactivex.Observer

import uk.co.quarator.chrysalis.videowall.databinding.ItemVideoWallBinding
import uk.co.quarator.chrysalis.videowall.plugin.model.VideoClickIntents
import uk.co.quarator.chrysalis.videowall.plugin.model.VideoWallViewModel
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoWallPlayer
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoWallViewHolder
import uk.co.quarator.cubit.adapter.Diffable

class VideoWallVideoAdapterDelegate(
    private val player: VideoWallPlayer,
    private val shouldAutoPlay: () -> Boolean,
    private val clicks: Observer<VideoClickIntents>
) : AbsListItemAdapterDelegate<VideoWallViewModel, Diffable, VideoWallViewHolder>() {

    /**
     * Holds no state of its own, so one instance serves every holder this delegate binds.
     */
    private val payloadHandler: VideoWallPayloadHandler = VideoWallPayloadHandler()

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? VideoWallViewHolder)?.unbindVideo(player)
    }

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int) =
        item is VideoWallViewModel

    override fun onBindViewHolder(
        item: VideoWallViewModel,
        holder: VideoWallViewHolder,
        payloads: MutableList<Any>
    ) {
        // The handler returns false only for an empty payload list, which is the full-bind case.
        if (!payloadHandler.handle(item, holder, payloads)) {
            // The auto-play flag is read again on every full bind, so a change in it applies to
            // items bound later.
            holder.bind(item, shouldAutoPlay())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): VideoWallViewHolder {
        val binding =
            ItemVideoWallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoWallViewHolder(player, clicks, binding)
    }
}
