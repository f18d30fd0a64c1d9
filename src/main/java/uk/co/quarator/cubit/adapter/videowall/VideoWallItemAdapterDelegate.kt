/*
 * Claims each VideoWallItem among the Diffable list items and creates a new VideoWallItemLayout
 * for each view holder. On bind it fills the layout from the item, then passes the layout's video
 * container to the binder. The binder then gets lifecycle calls in order: bind when a holder is
 * bound, detach when its view leaves the window and unbind when it is recycled, each with the
 * holder's adapter position.
 */
package uk.co.quarator.cubit.adapter.videowall

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import java.util.Date

import kotlin.jvm.JvmOverloads

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.MediaContainerBinder
import uk.co.quarator.cubit.adapter.SingleViewHolder
import uk.co.quarator.cubit.view.videowall.VideoWallItemLayout

/**
 * Binds VideoWallItems to VideoWallItemLayouts; the media in each layout's
 * video container is bound, detached and unbound by the given binder.
 */
class VideoWallItemAdapterDelegate @JvmOverloads constructor(
  private val binder: MediaContainerBinder<in VideoWallItem>,
  private val datePresenter: ((Date) -> String)? = null
) : AbsListItemAdapterDelegate<VideoWallItem, Diffable, SingleViewHolder<VideoWallItemLayout>>() {
  override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int) = item is VideoWallItem

  override fun onCreateViewHolder(parent: ViewGroup): SingleViewHolder<VideoWallItemLayout> {
    val context = parent.context
    val view = VideoWallItemLayout(context)
    return SingleViewHolder(view)
  }

  override fun onBindViewHolder(item: VideoWallItem, viewHolder: SingleViewHolder<VideoWallItemLayout>, payloads: List<Any>) {
    with(viewHolder.layout) {
      setHeadlineText(item.headline)
      setSummary(item.summary)

      // When no datePresenter was given, the layout's one-argument setTimestamp formats the date.
      datePresenter?.let {
        setTimestamp(item.timestamp, it)
      } ?: run {
        setTimestamp(item.timestamp)
      }

      setTopic(item.topic)
      setVideoViewAspectRatio(item.viewAspectRatio)
    }

    // adapterPosition can be RecyclerView.NO_POSITION (-1) when the holder is not tied to an
    // adapter item.
    binder.bind(viewHolder.layout.videoContainer, item, viewHolder.adapterPosition)
  }

  override fun onViewDetachedFromWindow(viewHolder: RecyclerView.ViewHolder?) {
    viewHolder?.asSingleViewHolder<SingleViewHolder<VideoWallItemLayout>>()?.let {
      binder.detach(it.layout.videoContainer, viewHolder.adapterPosition)
    }
  }

  override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
    viewHolder.asSingleViewHolder<SingleViewHolder<VideoWallItemLayout>>()?.let {
      binder.unbind(it.layout.videoContainer, viewHolder.adapterPosition)
    }
  }

  /**
   * Returns null instead of throwing when the holder is of another type; the type argument is
   * erased, so any SingleViewHolder matches.
   */
  private inline fun <reified VH> RecyclerView.ViewHolder.asSingleViewHolder(): VH? = (this as? VH)
}
