/*
 * Plugs the post heading cell into the list. map turns PostHeading content into a
 * PostHeadingViewModel. createDelegate builds the adapter delegate and gives it a closure that
 * loads byline images through the injected loader and transformer. The closure runs only at bind
 * time, when an ImageView exists, so sizing can use the view's width.
 */
package uk.co.quarator.rubik.plugin.cell.postheading

import android.text.format.DateUtils
import android.widget.ImageView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.PostHeading
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.postheading.delegate.PostHeadingAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.postheading.model.BylineImageViewModel
import uk.co.quarator.rubik.plugin.cell.postheading.model.PostHeadingViewModel
import uk.co.quarator.rubik.plugin.cell.postheading.view.BylineImageLoadState
import uk.co.quarator.rubik.plugin.util.ImageTransformer

class PostHeadingCellPlugin @Inject constructor(
        private val imageLoader: ImageLoader<Diffable>,
        private val imageTransformer: ImageTransformer) : CellPlugin {
    override fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>> {
        val imageLoaderFunc: (BylineImageViewModel, ImageView) -> Unit = { imageViewModel: BylineImageViewModel, imageView: ImageView ->
            val url = if (imageViewModel.image.expectsWidth) {
                // The transformer picks a URL for the view's current width from the supported
                // widths; other images load their URL unchanged.
                imageTransformer.transform(imageViewModel.image.url, imageView.width, imageViewModel.supportedImageWidths)
            } else {
                imageViewModel.image.url
            }
            imageLoader.loadImage(imageView, url, BylineImageLoadState(imageView.context), imageViewModel.image.circular)
        }
        return PostHeadingAdapterDelegate(imageLoaderFunc)
    }

    /**
     * Only PostHeading content is accepted, since any other Content fails the cast.
     * DateUtils.isToday compares the timestamp with the current date.
     */
    override fun map(data: Content) = (data as PostHeading).toViewModel { timestamp -> DateUtils.isToday(timestamp) }
}
