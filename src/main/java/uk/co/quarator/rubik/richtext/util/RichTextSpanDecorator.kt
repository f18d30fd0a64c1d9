/*
 * Turns a rich text model into styled text on a view. Each span in the model becomes an Android
 * span over its character range, and the built text then replaces the view's text. The appearance
 * styles are read from the theme once at construction, with library styles as the fallback. Link
 * spans report their own event back through the callback when tapped.
 */
package uk.co.quarator.rubik.richtext.util

import android.content.res.TypedArray
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import androidx.annotation.StyleRes
import com.google.android.material.textview.MaterialTextView
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.richtext.R
import uk.co.quarator.rubik.richtext.RichTextViewModel
import uk.co.quarator.rubik.richtext.SpanViewModel

internal class RichTextSpanDecorator(private val view: MaterialTextView, array: TypedArray) {

    /**
     * The library crosshead style is used when the theme leaves this attribute unset.
     */
    @StyleRes
    private val crossheadAppearance = array.getResourceId(
        R.styleable.RichTextTheme_richTextCrossheadAppearance,
        R.style.DefaultRichTextCrossheadAppearance
    )

    @StyleRes
    private val introAppearance = array.getResourceId(
        R.styleable.RichTextTheme_richTextIntroAppearance,
        R.style.DefaultRichTextIntroAppearance
    )

    /**
     * Each link's click lambda captures that span's own intent, so every link reports its own
     * event.
     */
    fun decorate(model: RichTextViewModel, onLinkClick: (PluginItemEvent.ItemClickEvent) -> Unit) {
        var spannableStringBuilder = SpannableStringBuilder(model.text)
        // Span ranges are inclusive, so each end is range.last + 1; for example, 3..7 becomes
        // setSpan(3, 8), which covers five characters. With INCLUSIVE_EXCLUSIVE, text inserted at
        // a span's start extends the span, but text inserted at its end does not.
        model.spans.forEach { span ->
            when (span) {
                is SpanViewModel.Plain -> Unit
                is SpanViewModel.Intro ->
                    spannableStringBuilder.setSpan(
                        TextAppearanceSpan(
                            view.context,
                            introAppearance
                        ), span.range.first, span.range.last + 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                is SpanViewModel.Crosshead ->
                    spannableStringBuilder.setSpan(
                        TextAppearanceSpan(
                            view.context,
                            crossheadAppearance
                        ), span.range.first, span.range.last + 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                is SpanViewModel.Bold ->
                    spannableStringBuilder.setSpan(
                        StyleSpan(
                            Typeface.BOLD
                        ), span.range.first, span.range.last + 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                is SpanViewModel.Italic ->
                    spannableStringBuilder.setSpan(
                        StyleSpan(
                            Typeface.ITALIC
                        ), span.range.first, span.range.last + 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                is SpanViewModel.InlineLink ->
                    spannableStringBuilder.setSpan(InlineLinkSpan { onLinkClick(span.intent) }
                        , span.range.first, span.range.last + 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
            }
        }
        // The underline decorator later finds the link spans in this text through view.text.
        view.setText(spannableStringBuilder)
    }
}
