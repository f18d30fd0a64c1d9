/*
 * Shows MediaItem entries from a mixed Diffable list inside a MediaLayout and passes the layout's
 * media container to one shared binder as the holder moves through its lifecycle. The binder is
 * called with bind on binding, pageSelected on page changes, detach when the view leaves the
 * window, and unbind when it is recycled. Items of other types are not claimed here, as
 * isForViewType shows.
 */
package uk.co.quarator.cubit.adapter.media

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.MediaContainerBinder
import uk.co.quarator.cubit.adapter.SingleViewHolder
import uk.co.quarator.cubit.view.media.MediaLayout

class MediaItemAdapterDelegate(binder: MediaContainerBinder<in MediaItem>) : AbsListItemAdapterDelegate<MediaItem, Diffable, SingleViewHolder<MediaLayout>>() {

    /**
     * The contravariant binder is cast so that its methods can take MediaItem arguments. A binder
     * for a supertype of MediaItem accepts these arguments too.
     */
    private val binder = binder as MediaContainerBinder<MediaItem>

    // Returns the holder cast to the requested type, or null when it is of another type
    private inline fun <reified VH> RecyclerView.ViewHolder.asSingleViewHolder(): VH? = this as? VH

    @SuppressLint("VisibleForTests")
    override fun onViewDetachedFromWindow(viewHolder: RecyclerView.ViewHolder?) {
        // RecyclerView passes untyped holders, so holders of any other type are skipped.
        // adapterPosition may be NO_POSITION (-1) if the holder is no longer bound to a position.
        viewHolder?.asSingleViewHolder<SingleViewHolder<MediaLayout>>()?.let {
            binder.detach(it.layout.mediaContainer, viewHolder.adapterPosition)
        }
    }

    @SuppressLint("VisibleForTests")
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        viewHolder.asSingleViewHolder<SingleViewHolder<MediaLayout>>()?.let {
            binder.unbind(it.layout.mediaContainer, viewHolder.adapterPosition)
        }
    }

    /**
     * Matches on type alone and ignores the list and the position.
     */
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean {
        return item is MediaItem
    }

    @SuppressLint("VisibleForTests")
    override fun onBindViewHolder(mediaItem: MediaItem, viewHolder: SingleViewHolder<MediaLayout>, payloads: MutableList<Any>) {
        val layout = viewHolder.layout

        layout.setCaptionText(mediaItem.caption)
        // With no ratio, the recycled layout keeps whatever ratio it was last given, which may
        // belong to a previously bound item.
        mediaItem.viewAspectRatio?.let {
            layout.setVideoViewAspectRatio(it)
        }

        binder.bind(layout.mediaContainer, mediaItem, viewHolder.adapterPosition)

        // Each bind replaces the listener, so page changes are reported against the item bound
        // most recently. The listener holds on to mediaItem, not to its position.
        layout.setOnPageSelectedListener {
            binder.pageSelected(layout.mediaContainer, mediaItem, it)
        }
    }

    @SuppressLint("VisibleForTests")
    override fun onCreateViewHolder(parent: ViewGroup): SingleViewHolder<MediaLayout> {
        return SingleViewHolder(MediaLayout(parent.context))
    }
}
