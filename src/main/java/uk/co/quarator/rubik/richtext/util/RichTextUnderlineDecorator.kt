/*
 * Draws custom underlines beneath inline links in a text view, in place of the underline that
 * InlineLinkSpan turns off. Paint colour, thickness and gap are read from the theme once. decorate
 * then takes a canvas, reads the laid-out text, finds every link span and passes its start and end
 * lines and x-positions to drawUnderline. drawUnderline splits each underline across the lines the
 * link wraps onto.
 */
package uk.co.quarator.rubik.richtext.util

import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import com.google.android.material.textview.MaterialTextView
import uk.co.quarator.rubik.richtext.R

internal class RichTextUnderlineDecorator(private val view: MaterialTextView, array: TypedArray) {

    private val underlinePaint = Paint().apply {
        color = array.getColor(R.styleable.RichTextTheme_richTextUnderlineColour, 0)
        strokeWidth =
            array.getDimension(R.styleable.RichTextTheme_richTextUnderlineThickness, 0f)
    }
    private val underlineMargin =
        array.getDimension(R.styleable.RichTextTheme_richTextUnderlineMargin, 0f)

    fun decorate(canvas: Canvas?) {
        val layout = view.layout
        val text = view.text
        // Text without spans has no links, so nothing is drawn.
        val spanned = (text as? Spanned) ?: return
        val inLineSpans = spanned.getSpans(0, text.length, InlineLinkSpan::class.java)
        inLineSpans.forEach { span ->
            val startOffset = spanned.getSpanStart(span)
            val endOffset = spanned.getSpanEnd(span)
            val startLine = layout.getLineForOffset(startOffset)
            val endLine = layout.getLineForOffset(endOffset)
            // getPrimaryHorizontal gives an offset's x-position on its own line; the first segment
            // starts there and the last one ends there.
            val startLineEdge = layout.getPrimaryHorizontal(startOffset)
            val endLineEdge = layout.getPrimaryHorizontal(endOffset)
            // With a null canvas nothing is drawn, though the positions are still computed.
            canvas?.drawUnderline(
                layout,
                startLine,
                endLine,
                view.lineCount,
                startLineEdge,
                endLineEdge,
                view.lineSpacingExtra,
                underlineMargin,
                underlinePaint
            )
        }
    }

    // Draws one underline segment per line the link spans, pushing the last line in the view down by the extra line spacing.
    private fun Canvas.drawUnderline(
        layout: Layout,
        startLine: Int,
        endLine: Int,
        totalLinesInView: Int,
        startLineEdge: Float,
        endLineEdge: Float,
        lineSpacingExtra: Float,
        underlineTopMargin: Float,
        underlinePaint: Paint
    ) {
        for (lineIndex in startLine..endLine) {
            val isFirstLine = lineIndex == startLine
            val isLastLine = lineIndex == endLine
            val isLastLineInView = lineIndex == totalLinesInView - 1

            val underlineStartX = if (isFirstLine) startLineEdge else layout.getLineLeft(lineIndex)
            val underlineEndX = if (isLastLine) endLineEdge else layout.getLineRight(lineIndex)
            // This is the y-coordinate for both ends, so every segment is horizontal.
            val underlineHorizontalPosition =
                layout.getLineBottom(lineIndex) + underlineTopMargin +
                        if (isLastLineInView) lineSpacingExtra else 0f

            drawLine(
                underlineStartX, underlineHorizontalPosition, underlineEndX,
                underlineHorizontalPosition,
                underlinePaint
            )
        }
    }
}
