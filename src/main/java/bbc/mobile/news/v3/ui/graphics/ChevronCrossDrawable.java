/*
 * Draws two diagonal strokes that morph between a cross and a downward chevron as progress goes
 * from 0 to 1. Colour, stroke thickness, bar length and size come from theme attributes in the
 * constructor. Each setter invalidates only when its value actually changes, except
 * setColorFilter, which always does. The PROPERTY_PROGRESS and PROPERTY_ALPHA wrappers let
 * animators drive those setters. All drawing state lives in one Paint and a Path that is rewound
 * and reused on every draw.
 */
package bbc.mobile.news.v3.ui.graphics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Property;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

import bbc.mobile.news.v3.R;

public class ChevronCrossDrawable extends Drawable {

    /**
     * Wraps getProgress and setProgress so an ObjectAnimator can animate the morph without
     * reflection.
     */
    public static final Property<ChevronCrossDrawable, Float> PROPERTY_PROGRESS =
            new Property<ChevronCrossDrawable, Float>(Float.class, "progress") {
                @Override
                public Float get(ChevronCrossDrawable object) {
                    return object.getProgress();
                }

                @Override
                public void set(ChevronCrossDrawable object, Float value) {
                    object.setProgress(value);
                }
            };

    public static final Property<ChevronCrossDrawable, Integer> PROPERTY_ALPHA =
            new Property<ChevronCrossDrawable, Integer>(Integer.class, "alpha") {
                @Override
                public Integer get(ChevronCrossDrawable object) {
                    return object.getAlpha();
                }

                @Override
                public void set(ChevronCrossDrawable object, Integer value) {
                    object.setAlpha(value);
                }
            };


    private final Paint paint = new Paint();
    private final Path path = new Path();

    private final int intrinsicSize;

    private float barLength;

    private boolean animationEnabled;

    private float progress;

    public ChevronCrossDrawable(Context context) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);
        // Attributes missing from both the theme style and the default style fall back to the
        // defaults below: transparent colour, zero thickness, size and bar length, and animation
        // on.
        TypedArray arr = context.getTheme().obtainStyledAttributes(null,
                R.styleable.ChevronCrossToggle, R.attr.chevronCrossStyle, R.style.Base_Widget_ChevronCrossToggle);
        setColor(arr.getColor(R.styleable.ChevronCrossToggle_ccTogglePrimary, 0));
        setBarThickness(arr.getDimension(R.styleable.ChevronCrossToggle_ccToggleThickness, 0));
        setAnimationEnabled(arr.getBoolean(R.styleable.ChevronCrossToggle_ccToggleAnimate, true));
        intrinsicSize = arr.getDimensionPixelSize(R.styleable.ChevronCrossToggle_ccToggleSize, 0);
        // Rounded to whole pixels here, whereas setBarLength stores its argument unrounded.
        barLength = Math.round(arr.getDimension(R.styleable.ChevronCrossToggle_ccToggleBarLength, 0));
        arr.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();

        path.rewind();

        final float strokeThickness = paint.getStrokeWidth();

        // Half the bar length is the offset from the centre to each start corner, so a bar of 20
        // spans a 20 by 20 box.
        final float length = this.barLength / 2f;
        Math.sqrt(2f * length);

        // At progress 0 the ends reach the opposite corners, drawing an X. At 1 they stop a third
        // of a stroke width past the centre, so the two butt-capped strokes overlap into a chevron
        // point. With bar length 20 and thickness 6, endLength is 10 at 0, 6 at 0.5 and 2 at 1.
        final float endLength = lerp(strokeThickness / 3f, length, 1.0f - progress);

        //The top/left -> bottom right segment
        path.moveTo(bounds.exactCenterX() - length, bounds.exactCenterY() - length + 0.0f);
        path.lineTo(bounds.exactCenterX() + endLength, bounds.exactCenterY() + endLength + 0.0f);

        //The top/right -> bottom/left segment
        path.moveTo(bounds.exactCenterX() + length, bounds.exactCenterY() - length + 0.0f);
        path.lineTo(bounds.exactCenterX() - endLength, bounds.exactCenterY() + endLength + 0.0f);

        path.close();

        canvas.drawPath(path, paint);
    }

    @Override
    public int getAlpha() {
        return paint.getAlpha();
    }

    public float getBarLength() {
        return barLength;
    }

    public float getBarThickness() {
        return paint.getStrokeWidth();
    }

    /**
     * Changes made directly to the returned Paint do not invalidate the drawable.
     */
    public final Paint getPaint() {
        return paint;
    }

    @FloatRange(from = 0.0, to = 1.0)
    public float getProgress() {
        return progress;
    }

    /**
     * Returns whether animation is enabled.
     */
    public boolean isAnimationEnabled() {
        return animationEnabled;
    }

    @Override
    public void setAlpha(int alpha) {
        // setColor also replaces the paint's alpha with the colour's alpha channel, so calling it
        // after setAlpha undoes this value.
        if (alpha != paint.getAlpha()) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    /**
     * Sets whether animation is enabled.
     */
    public void setAnimationEnabled(boolean animationEnabled) {
        if (this.animationEnabled != animationEnabled) {
            this.animationEnabled = animationEnabled;
            invalidateSelf();
        }
    }

    public void setBarLength(float length) {
        if (barLength != length) {
            barLength = length;
            invalidateSelf();
        }
    }

    public void setBarThickness(float thickness) {
        if (paint.getStrokeWidth() != thickness) {
            paint.setStrokeWidth(thickness);
            invalidateSelf();
        }
    }

    public void setColor(@ColorInt int color) {
        if (color != paint.getColor()) {
            paint.setColor(color);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
        invalidateSelf();
    }

    public void setProgress(@FloatRange(from = 0.0, to = 1.0) float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }

    /**
     * Linear interpolation from a to b: lerp(2, 10, 0.25) is 4.
     */
    private static float lerp(float a, float b, float t) {
        return a + t * (b - a);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Width and height come from the same attribute, so the intrinsic shape is square.
     */
    @Override
    public int getIntrinsicHeight() {
        return intrinsicSize;
    }

    @Override
    public int getIntrinsicWidth() {
        return intrinsicSize;
    }

}
