/*
 * Supplies the cell plugin for video packages. map turns the content into a view model, and
 * createDelegate returns the adapter delegate that renders it with the same layout resource. Each
 * story contributes one image holder, which pairs the image source with a size applier built from
 * the injected transformer. The injected image switcher loader is passed on to the delegate, which
 * hands it to the layout along with the image URIs.
 */
package uk.co.quarator.plugin.cell.videopackage

import bbc.co.uk.rubik.cell.plugin.videopackage.R

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate

import io.reactivex.Observer

import javax.inject.Inject

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.view.videoPackage.helper.ImageSwitcherLoader
import uk.co.quarator.plugin.cell.videopackage.delegate.VideoPackageAdapterDelegate
import uk.co.quarator.plugin.cell.videopackage.model.ImageHolder
import uk.co.quarator.plugin.cell.videopackage.model.VideoPackageCellViewModel
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.VideoPackage
import uk.co.quarator.rubik.content.sizing.NoWidthMethod
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.mapper.StoryMapperUtil
import uk.co.quarator.rubik.plugin.cell.headline.DEFAULT_LOCALE
import uk.co.quarator.rubik.plugin.cell.contentcard.model.LastUpdated
import uk.co.quarator.rubik.plugin.util.ImageSizeApplier
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.plugin.cell.contentcard.model.Image as CardImage

class VideoPackageCellPlugin @Inject constructor(
    private val imageSwitcherLoader: ImageSwitcherLoader,
    private val imageTransformer: ImageTransformer
) : CellPlugin {

    /**
     * A missing source still yields a holder, with an empty URL and NoWidthMethod sizing, so every
     * story keeps a slot in the image list.
     */
    private fun Image.Source?.createImageHolder() = this?.let {
        ImageHolder(
            CardImage(it.url, it.aspectRatio),
            ImageSizeApplier(imageTransformer, it.sizingMethod)
        )
    } ?: ImageHolder(
        CardImage(""),
        ImageSizeApplier(imageTransformer, NoWidthMethod)
    )

    override fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>> {
        return VideoPackageAdapterDelegate(
            R.layout.video_package_promo_card,
            clickIntents,
            imageSwitcherLoader
        )
    }

    override fun map(data: Content): Diffable? {
        // The cast throws if the content is not a VideoPackage, so this plugin must only receive
        // that type.
        val videoPackage = data as VideoPackage

        val images = videoPackage.stories
            .map { story -> story.image?.source.createImageHolder() }
            .toList()

        // With no updated timestamp the card gets NoTimestamp; otherwise the timestamp goes with
        // the language code, falling back to DEFAULT_LOCALE.
        val lastUpdate = videoPackage.updated?.let { utcTimestamp ->
            LastUpdated.LongTimestamp(utcTimestamp, videoPackage.languageCode ?: DEFAULT_LOCALE)
        } ?: LastUpdated.NoTimestamp

        return VideoPackageCellViewModel(
            R.layout.video_package_promo_card,
            images,
            lastUpdate,
            cardIntent = StoryMapperUtil.cardClickIntent(videoPackage.link)
        )
    }
}
