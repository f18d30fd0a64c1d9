/*
 * Inflates a TextView for each markup cell and renders plain or CANDY text into a CharSequence. It
 * then hands that text to the view holder, which wires clickable spans to the intents observer.
 * Heading items get an underline background. Span subscriptions are dropped when a holder is
 * recycled, and the text is set again after a holder is attached.
 */
package uk.co.quarator.rubik.plugin.cell.markup.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import io.reactivex.Observer
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.R
import uk.co.quarator.rubik.candymarkup.render
import uk.co.quarator.rubik.common.isAppRtl
import uk.co.quarator.rubik.plugin.cell.markup.model.MarkupCellViewModel
import uk.co.quarator.rubik.plugin.cell.markup.model.MarkupCellViewModel.MarkupText
import uk.co.quarator.rubik.plugin.cell.markup.model.MarkupCellViewModel.MarkupText.Candy
import uk.co.quarator.rubik.plugin.cell.markup.model.MarkupCellViewModel.MarkupText.Plain

class MarkupItemAdapterDelegate<Intent>(private val intents: Observer<Intent>,
                                        private val payloadToIntent: (MarkupClickableSpan) -> Intent) :
    AbsListItemAdapterDelegate<MarkupCellViewModel, Diffable, MarkupItemViewHolder<Intent>>() {

    /**
     * Plain text is shown as is; CANDY nodes are rendered with the app's RTL direction and the
     * shared span factory.
     */
    private fun MarkupText.renderText(context: Context): CharSequence = when (this) {
        is Plain -> text
        is Candy -> xmlNode.render(context, context.isAppRtl, spanFactory)
    }

    private val spanFactory = SpanFactory()

    override fun onViewAttachedToWindow(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? MarkupItemViewHolder<*>)?.layout?.let { layout ->
            layout.post {
                // Setting the same text again on the next main-thread pass after attach makes the
                // TextView process and draw it again.
                layout.text = layout.text
            }
        }
    }

    /**
     * Clearing the subscriptions here stops the spans of an off-screen item from sending clicks to
     * the observer.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? MarkupItemViewHolder<*>)?.unbind()
    }

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean =
            item is MarkupCellViewModel

    override fun onBindViewHolder(
        item: MarkupCellViewModel,
        viewHolder: MarkupItemViewHolder<Intent>,
        payloads: MutableList<Any>
    ) {
        val text = item.text
        val context = viewHolder.layout.context

        viewHolder.bind(text.renderText(context), intents)
        if (item.includesBreak) {
            // Both branches set the background because a recycled holder keeps the background of
            // the last item it showed.
            viewHolder.layout.setBackgroundResource(R.drawable.cubit_underline)
        } else {
            ViewCompat.setBackground(viewHolder.layout, null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): MarkupItemViewHolder<Intent> {
        // The layout's root view must be a TextView, or this cast throws.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cubit_markup_layout, parent, false) as TextView

        return MarkupItemViewHolder(view, payloadToIntent)
    }
}
