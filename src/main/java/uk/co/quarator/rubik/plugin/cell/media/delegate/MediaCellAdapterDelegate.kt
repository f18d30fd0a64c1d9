/*
 * Shows media cells in a RecyclerView list and ties each one to a single shared media player. Each
 * new holder gets a fresh MediaLayout. On bind, the layout gets the cell's caption and aspect
 * ratio, and the player is attached to its media container. When the holder is recycled, the
 * player is detached from that container.
 */
package uk.co.quarator.rubik.plugin.cell.media.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.view.media.MediaLayout
import uk.co.quarator.rubik.mediaplayer.MediaItem
import uk.co.quarator.rubik.mediaplayer.SMPMediaPlayer
import uk.co.quarator.rubik.plugin.cell.media.model.MediaCellViewModel
import uk.co.quarator.rubik.plugin.cell.media.viewHolder

class MediaCellAdapterDelegate(
    private val smpMediaPlayer: SMPMediaPlayer
) : AbsListItemAdapterDelegate<MediaCellViewModel, Diffable, MediaCellViewHolder>() {

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean {
        // Claims any item that implements MediaItem, not only MediaCellViewModel instances.
        return item is MediaItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): MediaCellViewHolder =
        parent.context
            .let { context -> MediaLayout(context) }
            .viewHolder()

    override fun onBindViewHolder(mediaItem: MediaCellViewModel, holder: MediaCellViewHolder, payloads: MutableList<Any>) {
        holder.layout.bindViewModel(mediaItem)
        // The layout is bound first, so the caption, aspect ratio and page listener are set before
        // the player attaches.
        smpMediaPlayer.bindPlayer(mediaItem, holder.layout.mediaContainer)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? MediaCellViewHolder)?.let {
            smpMediaPlayer.unbindPlayer(it.layout.mediaContainer)
        }
    }

    private fun MediaLayout.bindViewModel(mediaItem: MediaCellViewModel) {
        captionText = mediaItem.caption
        setVideoViewAspectRatio(mediaItem.viewAspectRatio)
        // The listener captures this bind's item, so a rebind replaces it and autoplay targets the
        // current cell.
        onPageSelectedListener = { isPlayerVisible ->
            smpMediaPlayer.autoPlay(mediaItem, mediaContainer, isPlayerVisible)
        }
    }
}
