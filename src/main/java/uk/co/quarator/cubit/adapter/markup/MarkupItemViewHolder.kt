/*
 * Binds markup text to a TextView and turns clicks on its MarkupClickableSpans into intents. bind
 * copies the text into a builder, gives each span the theme styling, and subscribes to its relay
 * so intentFactory's result reaches the observer. The delegate calls unbind on recycling to clear
 * those subscriptions before the holder is bound again.
 */
package uk.co.quarator.cubit.adapter.markup

import android.text.SpannableStringBuilder
import android.text.method.ArrowKeyMovementMethod
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable

class MarkupItemViewHolder<Intent>(
    val layout: TextView,
    private val intentFactory: (MarkupClickableSpan) -> Intent,
    private val viewComponents: ViewComponents = AndroidViewComponents(),
    private val styling: MarkupClickableSpan.Styling? = layout.clickableSpanStyling()
) : RecyclerView.ViewHolder(layout) {
    private val disposable = CompositeDisposable()

    /**
     * Indirection over the builder and the movement methods; AndroidViewComponents supplies the
     * platform ones.
     */
    interface ViewComponents {
        fun spannableStringBuilder(text: CharSequence): SpannableStringBuilder
        fun linkMovementMethod(): MovementMethod
        fun arrowKeyMovementMethod(): MovementMethod
    }

    private fun bindToObserver(span: MarkupClickableSpan, observer: Observer<Intent>) {
        disposable.add(
            span.relay.subscribe {
                observer.onNext(intentFactory(it)!!)
            })
    }

    fun bind(text: CharSequence, observer: Observer<Intent>) {
        val builder = viewComponents.spannableStringBuilder(text)

        var hasClickableSpan = false
        builder.getSpans(0, text.length, MarkupClickableSpan::class.java).forEach {
            it.styling = styling
            bindToObserver(it, observer)
            hasClickableSpan = true
        }

        layout.text = builder

        // LinkMovementMethod routes touches to a span's onClick; text with no links gets arrow-key
        // movement instead.
        if (hasClickableSpan) {
            layout.movementMethod = viewComponents.linkMovementMethod()
        } else {
            layout.movementMethod = viewComponents.arrowKeyMovementMethod()
        }
    }

    fun unbind() {
        // clear disposes the current subscriptions but leaves the composite usable for the next
        // bind.
        disposable.clear()
    }

    class AndroidViewComponents : ViewComponents {
        override fun linkMovementMethod(): MovementMethod = LinkMovementMethod.getInstance()
        override fun arrowKeyMovementMethod(): MovementMethod =
            ArrowKeyMovementMethod.getInstance()

        override fun spannableStringBuilder(text: CharSequence): SpannableStringBuilder =
            SpannableStringBuilder(text)
    }
}
