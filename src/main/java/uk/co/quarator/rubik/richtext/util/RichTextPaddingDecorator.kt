/*
 * Sets a text view's vertical padding from the kind of the model's first span, using theme
 * dimensions read once at construction; the horizontal padding is always zero.
 */
package uk.co.quarator.rubik.richtext.util

import android.content.res.TypedArray
import com.google.android.material.textview.MaterialTextView
import uk.co.quarator.rubik.richtext.R
import uk.co.quarator.rubik.richtext.RichTextViewModel
import uk.co.quarator.rubik.richtext.SpanViewModel

internal class RichTextPaddingDecorator(private val textView: MaterialTextView, val array: TypedArray) {

    private val extraPadding: Int = array.getDimensionPixelSize(
        R.styleable.RichTextTheme_richTextExtraPadding,
        0
    )
    private val introPadding: Int = array.getDimensionPixelSize(
        R.styleable.RichTextTheme_richTextIntroPadding,
        0
    )
    private val bottomPadding: Int = textView.resources.getDimensionPixelSize(R.dimen.default_bottom_padding)

    fun decorate(model: RichTextViewModel) {

        // Only the first span counts; an empty span list gives null and falls to the else branch,
        // so both edges get the default bottom padding.
        when (model.spans.firstOrNull()) {
            is SpanViewModel.Crosshead -> textView.setPadding(0, extraPadding, 0, bottomPadding)
            is SpanViewModel.Intro -> textView.setPadding(0, bottomPadding, 0, introPadding)
            else -> textView.setPadding(0, bottomPadding, 0, bottomPadding)
        }
    }
}
