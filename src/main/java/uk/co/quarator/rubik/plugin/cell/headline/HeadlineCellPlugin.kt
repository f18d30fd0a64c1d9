/*
 * Renders Headline content as headline cells. map converts the content with toViewModel, and
 * createDelegate builds a delegate that shares the injected image loader and gets the click-intent
 * observer wrapped in a ContentNavigator.
 */
package uk.co.quarator.rubik.plugin.cell.headline

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate

import io.reactivex.Observer

import javax.inject.Inject

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Headline
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.headline.ui.HeadlineAdapterDelegate
import uk.co.quarator.rubik.plugin.util.ContentNavigator

class HeadlineCellPlugin @Inject constructor(
    private val imageLoader: ImageLoader<Diffable>
) : CellPlugin {

    override fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>> {
        // A new navigator and delegate are built on each call; only the image loader is shared.
        return HeadlineAdapterDelegate(imageLoader, ContentNavigator(clickIntents))
    }

    /**
     * The hard cast throws ClassCastException for any Content that is not a Headline.
     */
    override fun map(data: Content): Diffable {
        return (data as Headline).toViewModel()
    }
}
