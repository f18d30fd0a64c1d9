/*
 * Text view drawn as one node of a progress bar. Its attributes set the dot radius, an end offset,
 * the line thickness and colour, the side padding and an option to raise the text by half a line,
 * plus a progress value that only chooses a filled or outlined dot. The constructors all read
 * these attributes and reserve right padding for the graphic. onDraw then paints a dot and a line
 * from the dot to the right edge, at the vertical centre of the padded content.
 */
package bbc.mobile.news.v3.ui.newstream.items.story;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.util.Utils;

public class RightHandProgressBarNode extends AppCompatTextView {

    private Paint linePaint = null;
    private Paint circlePaint = null;

    private float dotRadius;
    private float endOffset;

    public RightHandProgressBarNode(final Context context) {
        super(context);
        readAttributes(null);
    }

    public RightHandProgressBarNode(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        readAttributes(attrs);

    }

    public RightHandProgressBarNode(final Context context, final AttributeSet attrs,
        final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(attrs);

    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // Centre of the padded content. For example, a height of 100 with top padding 10 and
        // bottom padding 20 gives (100-30)/2+10 = 45.
        int center = ((getHeight() - getPaddingTop() - getPaddingBottom()) / 2)
            + getPaddingTop();

        // The dot's left edge sits endOffset from the right edge and the line starts at its right
        // edge. With the defaults of 6dp radius and 50dp offset, the dot covers 50dp to 38dp from
        // the edge and the line covers the last 38dp.
        canvas.drawCircle(getWidth() - endOffset + (dotRadius), center, dotRadius, circlePaint);
        canvas.drawLine(getWidth() - endOffset + (dotRadius * 2), center, getWidth(), center, linePaint);

    }

    private void readAttributes(@Nullable final AttributeSet attrs) {
        final int[] sets = R.styleable.NewstreamProgressBar;

        boolean centerLine;
        int paddingSize;
        int lineColor;

        // With no default style, and with null attrs from the one-argument constructor, every
        // value falls back to the defaults below; the finally block recycles the array even if a
        // read throws.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, sets, 0, 0);
        try {
            dotRadius = a.getDimension(R.styleable.NewstreamProgressBar_npbDotRadius,
                Utils.dipToPixels(getContext(), 6));

            endOffset = a.getDimension(R.styleable.NewstreamProgressBar_npbRightOffset,
                Utils.dipToPixels(getContext(), 50));

            float lineThickness = a.getDimension(R.styleable.NewstreamProgressBar_npbLineThickness,
                Utils.dipToPixels(getContext(), (float) 2.2));

            paddingSize = (int) a.getDimension(R.styleable.NewstreamProgressBar_npbSidePadding,
                Utils.dipToPixels(getContext(), 10));

            centerLine = a.getBoolean(R.styleable.NewstreamProgressBar_npbCenterText, false);
            lineColor = a.getColor(R.styleable.NewstreamProgressBar_npbLineColor, Color.WHITE);
            float fillPercent = a.getFloat(R.styleable.NewstreamProgressBar_npbProgress, 0);

            linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            linePaint.setColor(lineColor);
            linePaint.setStrokeWidth(lineThickness);

            int topOffset = getPaddingTop();
            if (centerLine) {
                // Raises the top padding by half a line height, using integer division, so the
                // text sits higher relative to the line.
                topOffset -= (getLineHeight() / 2);
            }

            // Right padding is endOffset plus paddingSize, 60dp by default.
            setPadding(paddingSize, topOffset, (int) endOffset + paddingSize,
                getPaddingBottom());
            setGravity(Gravity.CENTER_VERTICAL);

            circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            circlePaint.setColor(lineColor);
            circlePaint.setStrokeWidth(lineThickness);
            // A progress of 0.25 or more gives a filled dot, so 0.25 is filled and 0.2 is
            // outlined.
            circlePaint.setStyle(fillPercent >= .25 ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);

        } finally {
            a.recycle();
        }

    }
}
