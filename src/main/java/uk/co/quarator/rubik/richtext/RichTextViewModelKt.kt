/*
 * Reports whether any span is an inline link, and returns false when there are no spans.
 */
@file:JvmName("RichTextViewModelKt")

package uk.co.quarator.rubik.richtext

fun RichTextViewModel.hasLinks(): Boolean {
    return this.spans.any { it is SpanViewModel.InlineLink }
}
