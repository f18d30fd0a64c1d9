/*
 * Turns image content into an image cell view model and supplies the adapter delegate for those
 * cells, always with an edge-to-edge layout spec. The map method builds the model from the
 * content's source, metadata and link. The createDelegate method hands the injected image loader
 * and the click-intent observer to the delegate.
 */
package uk.co.quarator.rubik.plugin.cell.image

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate

import io.reactivex.Observer

import javax.inject.Inject

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.EdgeToEdgeSpec
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.model.ContentCardBadge
import uk.co.quarator.rubik.plugin.cell.image.delegate.ImageItemAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.image.mapper.ImageMapper
import uk.co.quarator.rubik.plugin.cell.image.model.ImageCellViewModel
import uk.co.quarator.rubik.plugin.util.ImageSizeApplier
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.plugin.util.visibleWhen

class ImageCellPlugin @Inject constructor(
    private val imageLoader: ImageLoader<Diffable>,
    private val imageTransformer: ImageTransformer,
) : CellPlugin {

    override fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>> =
        ImageItemAdapterDelegate(imageLoader, clickIntents)

    override fun map(data: Content): Diffable? =
        (data as Image).run {
            ImageCellViewModel(
                image = ImageMapper.imageFromContentItem(source),
                caption = metadata?.caption,
                altText = metadata?.altText,
                badge = ContentCardBadge(visibleWhen(metadata?.copyrightText?.isNotEmpty() == true), metadata?.copyrightText),
                clickIntent = ImageMapper.imagesClickIntent(link),
                imageSizeApplier = ImageSizeApplier(imageTransformer, source.sizingMethod)
            )
        }

    /**
     * Every image cell gets the same edge-to-edge spec, whatever its content.
     */
    override fun mapSpec(data: Content) = EdgeToEdgeSpec
}
