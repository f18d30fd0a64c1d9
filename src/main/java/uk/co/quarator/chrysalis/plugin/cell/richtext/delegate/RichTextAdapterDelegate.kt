/*
 * Renders RichTextViewModel items in a list adapter. isForViewType claims only those models,
 * onCreateViewHolder inflates the item layout, and onBindViewHolder hands the model to the holder.
 * Every holder this delegate creates shares the one navigator passed in.
 */
package uk.co.quarator.chrysalis.plugin.cell.richtext.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import uk.co.quarator.chrysalis.plugin.cell.richtext.databinding.ItemRichTextBinding
import uk.co.quarator.chrysalis.plugin.cell.richtext.model.RichTextViewModel
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

internal class RichTextAdapterDelegate(
    private val navigator: Navigator
) : AbsListItemAdapterDelegate<RichTextViewModel, Diffable, RichTextViewHolder>() {

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean {
        return item is RichTextViewModel
    }

    override fun onBindViewHolder(model: RichTextViewModel, holder: RichTextViewHolder, payloads: MutableList<Any>) {
        holder.bind(model)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RichTextViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView adds the view itself.
        val binding = ItemRichTextBinding.inflate(layoutInflater, parent, false)
        return RichTextViewHolder(binding, navigator)
    }
}
