/*
 * RecyclerView adapter that shows vertical video items, each in its own VerticalVideoItemLayout.
 * On bind it shows the placeholder image and progress bar, loads the teaser image, and asks the
 * shared player to attach to the item's media container. The player is also given a listener that
 * hides both placeholders once playback starts. List updates go through ListAdapter diffing, where
 * rows are matched by id and compared by full equality.
 */
package uk.co.quarator.chrysalis.verticalvideo.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import uk.co.quarator.chrysalis.verticalvideo.player.VerticalVideoPlayer
import uk.co.quarator.chrysalis.verticalvideo.ui.model.VerticalVideoItem
import uk.co.quarator.chrysalis.verticalvideo.ui.util.loadImage
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.adapter.SingleViewHolder
import uk.co.quarator.rubik.plugin.util.setVisibilityIfNot
import uk.co.quarator.smpan.SMPObservable

class VerticalVideoAdapter constructor(private val player: VerticalVideoPlayer,
                  private val imageLoader: ImageLoader<Diffable>) :
        ListAdapter<VerticalVideoItem, SingleViewHolder<VerticalVideoItemLayout>>(diffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SingleViewHolder<VerticalVideoItemLayout> {
        val context = parent.context
        val verticalVideoLayout = VerticalVideoItemLayout(context)
        return SingleViewHolder(verticalVideoLayout)
    }


    /**
     * A null teaser URL skips loading, and nothing here clears the image view first, so a recycled
     * view keeps whatever image it last showed.
     */
    private fun loadTeaserImage(layout: VerticalVideoItemLayout, item: VerticalVideoItem) {
        item.teaserImageUrl?.also { teaserImageUrl ->
            layout.imagePlaceholder.loadImage(teaserImageUrl, imageLoader)
        }
    }

    fun hidePlaceHolderImage(verticalVideoItemLayout: VerticalVideoItemLayout) =
            verticalVideoItemLayout.imagePlaceholder.setVisibilityIfNot(View.GONE)

    fun hidePlaceHolderProgress(verticalVideoItemLayout: VerticalVideoItemLayout) =
            verticalVideoItemLayout.imageProgressBar.setVisibilityIfNot(View.GONE)

    override fun onBindViewHolder(holder: SingleViewHolder<VerticalVideoItemLayout>, position: Int) {
      // If position is outside currentList, getOrNull yields null and the holder is left as it
      // was.
      holder.layout.also { viewBinding ->
          currentList.getOrNull(position)?.also { item ->
            viewBinding.imagePlaceholder.setVisibilityIfNot(View.VISIBLE)
            viewBinding.imageProgressBar.setVisibilityIfNot(View.VISIBLE)
            loadTeaserImage(viewBinding, item)

            // The listener captures this holder's layout, so playing() hides the placeholders of
            // the view bound here.
            player.bindPlayer(item.id,
                item.smpPlaceHolderImageUrl,
                item.durationMillis,
                viewBinding.mediaContainer,
                createPlayingListener(viewBinding))
            }
        }
    }

    private fun createPlayingListener(layout: VerticalVideoItemLayout): SMPObservable.PlayerState.Playing {
      return object : SMPObservable.PlayerState.Playing {
        override fun playing() {
          hidePlaceHolderImage(layout)
          hidePlaceHolderProgress(layout)
        }

        /**
         * Nothing is restored when playback leaves the playing state, so the placeholders stay
         * hidden until the holder is bound again.
         */
        override fun leavingPlaying() {
        }
      }
    }



  companion object {
        private val diffCallback =
                object : DiffUtil.ItemCallback<VerticalVideoItem>() {
                    // Equality decides whether a row needs rebinding, and the id decides whether
                    // two entries are the same row. For example, an item that keeps its id but
                    // changes its duration is rebound in place rather than removed and inserted.
                    override fun areContentsTheSame(oldItem: VerticalVideoItem,
                                                    newItem: VerticalVideoItem): Boolean = oldItem == newItem

                    override fun areItemsTheSame(oldItem: VerticalVideoItem,
                                                 newItem: VerticalVideoItem): Boolean = oldItem.id == newItem.id
                }
    }
}
