/*
 * Turns Images into Diffable cells through ImageCellPlugin and shows them with one full-screen
 * delegate; clicks reach the public clicks subject.
 */
package uk.co.quarator.chrysalis.gallery.ui.adapter

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.image.ImageCellPlugin
import uk.co.quarator.rubik.plugin.cell.image.delegate.FullscreenImageAdapterDelegate
import uk.co.quarator.rubik.plugin.util.ImageTransformer

/**
 * One full-screen page per gallery image, with its caption and copyright.
 */
class GalleryAdapter @Inject constructor(
    transformer: ImageTransformer,
    private val loader: ImageLoader<Diffable>
) : ListDelegationAdapter<List<Diffable>>() {

    private val plugin = ImageCellPlugin(loader, transformer)
    /**
     * A PublishSubject, so only subscribers present at the moment of a click receive it.
     */
    val clicks: Subject<ItemClickIntent> = PublishSubject.create()

    init {
        delegatesManager.addDelegate(FullscreenImageAdapterDelegate(loader, clicks))
        items = emptyList()
    }

    fun setImages(images: List<Image>) {
        // Images the plugin maps to null are dropped, so the list can be shorter than the input;
        // the loader gets the same list, and every row is then redrawn.
        items = images.mapNotNull(plugin::map)
        loader.setItems(items)
        notifyDataSetChanged()
    }
}
