/*
 * Holds one inflated rich-text row and, on each bind, replaces the container's text with the
 * styled, link-bearing string built from the model.
 */
package uk.co.quarator.chrysalis.plugin.cell.richtext.delegate

import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.chrysalis.plugin.cell.richtext.databinding.ItemRichTextBinding
import uk.co.quarator.chrysalis.plugin.cell.richtext.model.RichTextViewModel
import uk.co.quarator.chrysalis.plugin.cell.richtext.model.toSpannableString
import uk.co.quarator.rubik.plugin.util.Navigator

internal class RichTextViewHolder(
    private val binding: ItemRichTextBinding,
    private val navigator: Navigator
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(richText: RichTextViewModel) {
        // The spans are rebuilt on every bind, so a recycled holder keeps nothing from its
        // previous item.
        binding.richTextContainer.text = richText.toSpannableString(navigator)
    }
}
