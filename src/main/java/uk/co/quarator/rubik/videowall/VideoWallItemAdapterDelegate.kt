/*
 * Adapter delegate that claims every VideoWallItem in a mixed Diffable list, creates a
 * VideoWallItemLayout for it, and copies the item's text, time and ratio into that layout. The
 * layout's media container goes to the binder on bind, detach and recycle, each time with the
 * holder's adapter position, so the binder follows each row through its whole life.
 */
package uk.co.quarator.rubik.videowall

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import java.util.Date
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.MediaContainerBinder
import uk.co.quarator.cubit.adapter.SingleViewHolder
import uk.co.quarator.cubit.view.videowall.VideoWallItemLayout

class VideoWallItemAdapterDelegate @JvmOverloads constructor(
    private val binder: MediaContainerBinder<in VideoWallItem>,
    private val datePresenter: ((Date) -> String)? = null
)
    : AbsListItemAdapterDelegate<VideoWallItem, Diffable, SingleViewHolder<VideoWallItemLayout>>() {

    /**
     * The delegate is chosen by type alone; position and the other items are ignored.
     */
    override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int)
        = item is VideoWallItem

    override fun onBindViewHolder(
        item: VideoWallItem,
        viewHolder: SingleViewHolder<VideoWallItemLayout>,
        payloads: List<Any>
    ) = with(viewHolder.layout) {
        headlineText = item.headline
        summary = item.summary
        // With a presenter, the layout formats the date through it. Without one, the raw Date is
        // assigned and the layout's own handling applies.
        if (datePresenter != null) {
            setTimestamp(item.timestamp, datePresenter)
        } else {
            timestamp = item.timestamp
        }
        topic = item.topic
        videoViewAspectRatio = item.viewAspectRatio
        binder.bind(videoContainer, item, viewHolder.adapterPosition)
    }

    /**
     * The safe cast skips other holder types, so only SingleViewHolders reach the binder.
     */
    override fun onViewDetachedFromWindow(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? SingleViewHolder<*>)?.let {
            binder.detach((it.layout as VideoWallItemLayout).videoContainer, viewHolder.adapterPosition)
        }
    }

    /**
     * Recycling releases the container through unbind, while detaching only calls detach.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? SingleViewHolder<*>)?.let {
            binder.unbind((it.layout as VideoWallItemLayout).videoContainer, viewHolder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): SingleViewHolder<VideoWallItemLayout> {
        val context = parent.context
        val template = VideoWallItemLayout(context)
        return SingleViewHolder(template)
    }
}
