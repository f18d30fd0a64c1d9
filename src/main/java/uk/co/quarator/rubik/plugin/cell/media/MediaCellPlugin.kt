/*
 * Plugs media cells into the cell plugin system. Content that is Media is mapped to a cell view
 * model with the injected image transformer, and the adapter delegate that shows those cells is
 * built with the injected media player.
 */
package uk.co.quarator.rubik.plugin.cell.media

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Media
import uk.co.quarator.rubik.mediaplayer.SMPMediaPlayer
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.EdgeToEdgeSpec
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.media.delegate.MediaCellAdapterDelegate
import uk.co.quarator.rubik.plugin.util.ImageTransformer

class MediaCellPlugin @Inject constructor(
    private val imageTransformer: ImageTransformer,
    private val smpMediaPlayer: SMPMediaPlayer
) : CellPlugin {
    override fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>> = MediaCellAdapterDelegate(smpMediaPlayer)

    /**
     * Content that is not Media gives null.
     */
    override fun map(data: Content): Diffable? = (data as? Media)
        ?.let { it.map(imageTransformer) }

    /**
     * Every content item gets EdgeToEdgeSpec, whatever its type.
     */
    override fun mapSpec(data: Content) = EdgeToEdgeSpec
}
