/*
 * Plugs video package rows into a list adapter of Diffable items. It claims any VideoPackageItem,
 * inflates the themed layout, and fills a VideoPackageLayout with the info text, image count and
 * sized image addresses. Card clicks reach the shared intents observer through the view holder,
 * and recycling a row cancels that forwarding. The image width is worked out when a holder is
 * created and is used by every later bind.
 */
package uk.co.quarator.cubit.adapter.videopackage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observer
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.R
import uk.co.quarator.cubit.adapter.util.nonNull
import uk.co.quarator.cubit.adapter.util.wrap
import uk.co.quarator.cubit.view.videoPackage.VideoPackageLayout
import uk.co.quarator.cubit.view.videoPackage.helper.ImageSwitcherLoader

class VideoPackageItemAdapterDelegate<Intent>(
        @LayoutRes private val layout: Int,
        private val intents: Observer<Intent>,
        private val imageLoader: ImageSwitcherLoader
) : AbsListItemAdapterDelegate<VideoPackageItem<Intent>, Diffable, VideoPackageViewHolder<Intent>>() {

    /**
     * Pixel width written into each image address. It stays 0 until the first onCreateViewHolder
     * call sets it from the screen width.
     */
    var imageViewSize = 0

    /**
     * Disposes the holder's click subscription, so a recycled row stops sending the old item's
     * intent.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is VideoPackageViewHolder<*>) {
            viewHolder.unbind()
        }
    }

    /**
     * This is integer math: a 1080 px wide screen gives 1080 * 44 / 100 = 475. With no context the
     * width falls back to 350.
     */
    private fun getImageViewSize(context: Context?) = context?.let {
        it.resources.displayMetrics.widthPixels * IMAGE_WIDTH_PERCENTAGE / 100
    } ?: DEFAULT_WIDTH_PX


    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int) = item is VideoPackageItem<*>

    override fun onBindViewHolder(videoPackageItem: VideoPackageItem<Intent>,
                                  viewHolder: VideoPackageViewHolder<Intent>,
                                  payloads: MutableList<Any>) {
        viewHolder.bind(videoPackageItem, intents)
        viewHolder.layout.setInfoText(nonNull(videoPackageItem.info))
        viewHolder.layout.setCountText(videoPackageItem.images.size)
        // Builds one address per image, in image order, each with the current imageViewSize filled
        // in.
        val assetUrls = ArrayList<String>(videoPackageItem.images.size)
        for (image in videoPackageItem.images) {
            assetUrls.add(videoPackageItem.getImageUri(image.url, imageViewSize))
        }

        viewHolder.layout.setImageTransitionHandler(imageLoader, assetUrls)
    }

    override fun onCreateViewHolder(parent: ViewGroup): VideoPackageViewHolder<Intent> {
        val themedContext = wrap(parent.context, R.style.VideoPackageLayout);
        val view = LayoutInflater.from(themedContext).inflate(layout, parent, false)
        // Recomputed on every holder creation, so the width follows the parent's current display
        // width.
        imageViewSize = getImageViewSize(parent.context)
        return VideoPackageViewHolder(view as VideoPackageLayout, { RxView.clicks(it) })
    }

    companion object {
        private const val DEFAULT_WIDTH_PX = 350
        private const val IMAGE_WIDTH_PERCENTAGE = 44 // share of the screen width used as the image size
    }
}
