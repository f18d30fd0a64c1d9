/*
 * Turns SectionTitle content into heading cell models and supplies the adapter delegate that draws
 * them. Other content types map to null, and the click-intent observer is not passed to the
 * delegate.
 */
package uk.co.quarator.rubik.plugin.cell.heading

import android.content.Context

import io.reactivex.Observer

import javax.inject.Inject

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.SectionTitle
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.heading.delegate.HeadingCellAdapterDelegate

class HeadingCellPlugin @Inject constructor(private val context: Context) : CellPlugin {

    /**
     * The as? cast yields null for any other Content, so this returns null instead of throwing.
     */
    override fun map(data: Content): Diffable? {
        return (data as? SectionTitle)?.let {
            it.map(context)
        }
    }

    override fun createDelegate(clickIntents: Observer<ItemClickIntent>): HeadingCellAdapterDelegate {
        return HeadingCellAdapterDelegate()
    }
}
