/*
 * Creates and binds the views for video package cells in a RecyclerView adapter.
 * onCreateViewHolder inflates the layout under a themed context and records an image size, which
 * onBindViewHolder later uses to request image URIs. Binding also hooks up card clicks through the
 * view holder, and onViewRecycled drops that subscription.
 */
package uk.co.quarator.plugin.cell.videopackage.delegate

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
import uk.co.quarator.cubit.view.videoPackage.VideoPackageLayout
import uk.co.quarator.cubit.view.videoPackage.helper.ImageSwitcherLoader
import uk.co.quarator.plugin.cell.videopackage.model.VideoPackageCellViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.util.LastUpdatedFromContext
import uk.co.quarator.rubik.plugin.util.applyTheme

class VideoPackageAdapterDelegate<Intent>(@LayoutRes private val layoutRes: Int,
                                          private val intents: Observer<Intent>,
                                          private val imageLoader: ImageSwitcherLoader)
    : AbsListItemAdapterDelegate<VideoPackageCellViewModel<out Intent>, Diffable, VideoPackageViewHolder<Intent>>() {

    /**
     * Shared by every holder this delegate creates. It stays 0 until the first onCreateViewHolder
     * and is overwritten on each later call.
     */
    var imageViewSize: Int = 0

    /**
     * Disposes the click subscription so a recycled view stops sending intents for its old item.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is VideoPackageViewHolder<*>) {
            viewHolder.unbind()
        }
    }

    // 44% of the screen width, or a fixed size when there is no context
    private fun getImageViewSize(context: Context?): Int {
        return if (context != null) {
            val screenWidth = context.resources.displayMetrics.widthPixels
            // Integer arithmetic truncates, so a 1080 px wide screen gives 1080 * 44 / 100 = 475.
            screenWidth * 44 / 100
        } else {
            350
        }
    }

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean {
        return item is VideoPackageCellViewModel<*>
    }

    override fun onBindViewHolder(videoPackageItem: VideoPackageCellViewModel<out Intent>, viewHolder: VideoPackageViewHolder<Intent>, payloads: MutableList<Any>) {
        viewHolder.bind(videoPackageItem, intents)

        viewHolder.layout.apply {
            setInfoText(viewHolder.lastUpdated(videoPackageItem.lastUpdated))
            setCountText(videoPackageItem.imageHolders.size)
            // Each image URI is requested at the size recorded in onCreateViewHolder, and the
            // count shown matches the number of holders.
            setImageTransitionHandler(imageLoader, videoPackageItem.imageHolders.map { it.getImageUri(imageViewSize) })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): VideoPackageViewHolder<Intent> {
        val context = parent.context.applyTheme(R.style.CubitTheme_VideoPackage)
        val view = LayoutInflater.from(context).inflate(layoutRes, parent, false) as VideoPackageLayout

        // Measured from the parent's own context, not the themed one used for inflation.
        imageViewSize = getImageViewSize(parent.context)

        return VideoPackageViewHolder(view, LastUpdatedFromContext(context.applicationContext), {
            listenTo -> RxView.clicks(listenTo)
        })
    }

    companion object
}
