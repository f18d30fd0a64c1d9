/*
 * Shows rendered markup text and sends clicks on its clickable spans to an observer as intents.
 * bind() copies the text, then styles and subscribes every MarkupClickableSpan in it. It uses a
 * link-aware movement method only when such spans exist. The disposables are cleared on every bind
 * and unbind, so old spans stop emitting.
 */
package uk.co.quarator.rubik.plugin.cell.markup.delegate

import android.text.SpannableStringBuilder
import android.text.method.ArrowKeyMovementMethod
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import uk.co.quarator.rubik.plugin.cell.markup.delegate.MarkupClickableSpan.Styling

class MarkupItemViewHolder<Intent>(
    val layout: TextView,
    private val intentFactory: (MarkupClickableSpan) -> Intent,
    private val viewComponents: ViewComponents = AndroidViewComponents(),
    private val styling: Styling? = layout.clickableSpanStyling()
) : RecyclerView.ViewHolder(layout) {

    private fun subscribeSpan(span: MarkupClickableSpan, observer: Observer<Intent>) {
        // The !! throws if intentFactory returns null, so the observer never receives a null
        // intent.
        disposables.add(span.relay.subscribe { observer.onNext(intentFactory(it)!!) })
    }

    private val disposables = CompositeDisposable()

    /**
     * Subscriptions from earlier binds are cleared when the holder is bound again or unbound.
     */
    fun bind(text: CharSequence, observer: Observer<Intent>) {
        disposables.clear()
        val spannable = viewComponents.spannableStringBuilder(text)
        val spans = spannable.getSpans(0, text.length, MarkupClickableSpan::class.java)
        spans.forEach { span ->
            span.styling = styling
            subscribeSpan(span, observer)
        }
        layout.text = spannable
        layout.isClickable = false
        layout.isLongClickable = false
        // Text without clickable spans gets the arrow-key movement method, so no span click
        // handling is attached to it.
        if (spans.isNotEmpty()) {
            layout.movementMethod = viewComponents.linkMovementMethod()
        } else {
            layout.movementMethod = viewComponents.arrowKeyMovementMethod()
        }
    }

    fun unbind() {
        disposables.clear()
    }

    /**
     * Supplies the Android text objects that bind() needs, so they can be swapped through the
     * constructor.
     */
    interface ViewComponents {
        fun spannableStringBuilder(text: CharSequence): SpannableStringBuilder
        fun linkMovementMethod(): MovementMethod
        fun arrowKeyMovementMethod(): MovementMethod
    }

    class AndroidViewComponents : ViewComponents {
        override fun spannableStringBuilder(text: CharSequence): SpannableStringBuilder =
            SpannableStringBuilder(text)

        override fun linkMovementMethod(): MovementMethod = LinkMovementMethod.getInstance()
        override fun arrowKeyMovementMethod(): MovementMethod = ArrowKeyMovementMethod.getInstance()
    }
}
