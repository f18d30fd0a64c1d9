/*
 * A frame layout that, while progress is below 1, clips its drawing to a centred circle and
 * strokes that circle's outline. The radius is progress times half the shorter side. The clip is
 * set in onDraw and stays on the canvas when the children are drawn afterwards, so they are cut to
 * the circle too. PROPERTY_PROGRESS exposes progress to property animators, and the setters redraw
 * only when a value actually changes.
 */
package bbc.mobile.news.v3.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Property;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.util.Utils;

public class CircleWrapLayout extends FrameLayout {
    /**
     * Opaque white with full alpha.
     */
    public static final int DEFAULT_LINE_COLOR = 0xFFFFFFFF;

    public static final float DEFAULT_PROGRESS = 1.0f;

    /**
     * Boxes and unboxes progress so an animator can drive setProgress by name.
     */
    public static final Property<CircleWrapLayout, Float> PROPERTY_PROGRESS =
            new Property<CircleWrapLayout, Float>(Float.class, "progress") {
                @Override
                public Float get(final CircleWrapLayout object) {
                    return object.getProgress();
                }

                @Override
                public void set(final CircleWrapLayout object, final Float value) {
                    object.setProgress(value);
                }
            };

    private Paint linePaint;

    private Path clipPath;

    /**
     * A value of 1.0 means no clip and no outline; smaller values shrink the circle toward the
     * centre.
     */
    private float progress;

    public CircleWrapLayout(final Context context) {
        super(context);
        readAttributes(null);
    }

    public CircleWrapLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public CircleWrapLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CircleWrapLayout(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(attrs);
    }

    @ColorInt
    public int getLineColor() {
        return linePaint.getColor();
    }

    public float getLineThickness() {
        return linePaint.getStrokeWidth();
    }

    @FloatRange(from = 0.0, to = 1.0)
    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // An exact comparison, so only progress of exactly 1.0 skips the clip.
        if (progress != 1.0f) {
            int viewWidth = this.getWidth();
            int viewHeight = this.getHeight();
            // The halving is integer division. A 300x200 view gets radius 100, or 50 at progress
            // 0.5, and a width of 301 halves to 150.
            float circleRadius = (viewWidth > viewHeight) ? viewHeight / 2 : viewWidth / 2;
            circleRadius *= progress;

            this.clipPath.reset();
            this.clipPath.addCircle(viewWidth / 2, viewHeight / 2, circleRadius, Path.Direction.CW);
            canvas.clipPath(this.clipPath);
            // The stroke is centred on the circle and the clip ends at its radius, so only the
            // inner half shows. A 3 dp line appears about 1.5 dp wide.
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, circleRadius, linePaint);
        }
    }

    public void setLineColor(@ColorInt final int color) {
        // Redraws only when the value changes.
        if (getLineColor() != color) {
            this.linePaint.setColor(color);
            invalidate();
        }
    }

    public void setLineThickness(final float thickness) {
        if (getLineThickness() != thickness) {
            this.linePaint.setStrokeWidth(thickness);
            invalidate();
        }
    }

    public void setProgress(@FloatRange(from = 0.0, to = 1.0) final float progress) {
        // Redraws only when the value changes. The range annotation is a lint hint, and values
        // outside 0 to 1 are still stored.
        if (this.progress != progress) {
            this.progress = progress;
            invalidate();
        }
    }

    private void readAttributes(@Nullable final AttributeSet attrs) {
        // View groups skip onDraw by default when they have no background, so this is required for
        // the circle to draw.
        setWillNotDraw(false);

        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.CircleWrapLayout, 0, 0);

        try {
            // The default thickness is 3 dp converted to pixels for the current display.
            float lineThickness = a.getDimension(R.styleable.CircleWrapLayout_circleLineThickness, Utils.dipToPixels(getContext(), 3.0f));
            int lineColor = a.getColor(R.styleable.CircleWrapLayout_circleLineColor, DEFAULT_LINE_COLOR);
            progress = a.getFloat(R.styleable.CircleWrapLayout_circleProgress, DEFAULT_PROGRESS);

            clipPath = new Path();

            linePaint = new Paint();
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(lineThickness);
            linePaint.setColor(lineColor);
            linePaint.setAntiAlias(true);
        } finally {
            a.recycle();
        }
    }
}
