/*
 * Draws one straight line through the centre of its bounds that sweeps across as progress runs
 * from 0 to 1. In the first half the line grows from one edge towards the opposite one, and in the
 * second half its trailing end follows until nothing is left. The direction field picks the
 * starting edge, and getAxis maps it to a vertical or horizontal line. PROPERTY_PROGRESS lets an
 * animator drive the sweep.
 */
package bbc.mobile.news.v3.ui.graphics;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Property;

import androidx.annotation.FloatRange;
import androidx.annotation.IntDef;

import bbc.mobile.news.v3.common.ContextManager;
import bbc.mobile.news.v3.common.util.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 *  Used to draw a single animated dash line, using that line to animate in and out.
 */
public class DashDrawable extends Drawable {

    /**
     * Axis values returned by getAxis; they reuse 0 and 1, the same numbers as DIRECTION_DOWN and
     * DIRECTION_LEFT.
     */
    public static final int DIRECTION_VERTICAL = 0;
    public static final int DIRECTION_HORIZONTAL = 1;

    public static final int DIRECTION_DOWN = 0;
    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_UP = 2;
    public static final int DIRECTION_RIGHT = 3;

    /**
     * Starts at 0, which is DIRECTION_DOWN.
     */
    @DirectionAngle
    private int direction;

    private Paint paint = new Paint();

    @FloatRange(from = 0.0, to = 1)
    private float progress;

    public static final Property<DashDrawable, Float> PROPERTY_PROGRESS =
            new Property<DashDrawable, Float>(Float.class, "progress") {
                @Override
                public Float get(DashDrawable object) {
                    return object.getProgress();
                }

                @Override
                public void set(DashDrawable object, Float value) {
                    object.setProgress(value);
                }
            };

    public DashDrawable() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        setColor(Color.WHITE);
        // Stroke width is Utils.dipToPixels of 3, using the context from ContextManager.
        setLineWidth(Utils.dipToPixels(ContextManager.getContext(),3f));
    }

    private int getAxis() {
        return direction == DIRECTION_DOWN || direction == DIRECTION_UP ? DIRECTION_VERTICAL : DIRECTION_HORIZONTAL;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();

        // Doubling progress splits the sweep into two halves: below 1 the leading end moves, and
        // from 1 on the trailing end moves.
        float scaledProgress = progress * 2;

        // The line starts as a full span along the axis: the centre column from y 0 to the height,
        // or the centre row from x 0 to the width.
        float x0 = this.getAxis() == DIRECTION_VERTICAL ? bounds.exactCenterX() : 0;
        float y0 = this.getAxis() == DIRECTION_VERTICAL ? 0 : bounds.exactCenterY();

        float x1 = this.getAxis() == DIRECTION_VERTICAL ? bounds.exactCenterX() : bounds.width();
        float y1 = this.getAxis() == DIRECTION_VERTICAL ? bounds.height() : bounds.exactCenterY();

        // With height 100 and DIRECTION_UP, progress 0.25 gives scaled 0.5 and a line from y 50 to
        // 100. Progress 0.75 gives scaled 1.5 and a line from y 0 to 50. The line therefore rises
        // from the bottom, and then its lower end retreats upward.
        if (direction == DIRECTION_UP) {
            if (scaledProgress < 1) {
                y0 = bounds.height() * (1 - scaledProgress);
            } else {
                y1 = bounds.height() * (1 - (scaledProgress - 1));
            }
        } else if (direction == DIRECTION_DOWN) {
            if (scaledProgress < 1) {
                y1 = bounds.height() * (scaledProgress);
            } else {
                y0 = bounds.height() * (scaledProgress - 1);
            }
        } else if (direction == DIRECTION_LEFT) {
            if (scaledProgress < 1) {
                x0 = bounds.width() * (1 - scaledProgress);
            } else {
                x1 = bounds.width() * (1 - (scaledProgress - 1));
            }
        } else if (direction == DIRECTION_RIGHT) {
            if (scaledProgress < 1) {
                x1 = bounds.width() * (scaledProgress);
            } else {
                x0 = bounds.width() * (scaledProgress - 1);
            }
        }

        // At progress 0 and 1 both ends meet. Skipping the call avoids a round-capped zero-length
        // stroke, which could show as a dot.
        if (x0 == x1 && y0 == y1) {
            return;
        }

        canvas.drawLine(x0, y0, x1, y1, paint);
    }

    public int getColor() {
        return paint.getColor();
    }

    @FloatRange(from = 0.0, to = 1.0)
    public float getProgress() {
        return progress;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        // setColor replaces the paint's alpha too, so a later colour change overrides this value.
        if (alpha != paint.getAlpha()) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    public void setColor(int color) {
        if (getColor() != color) {
            paint.setColor(color);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
        invalidateSelf();
    }

    public void setDirection(@DirectionAngle int direction) {
        if (this.direction != direction) {
            this.direction = direction;
            invalidateSelf();
        }
    }

    public void setLineWidth(float lineWidth) {
        if (paint.getStrokeWidth() != lineWidth) {
            paint.setStrokeWidth(lineWidth);
            invalidateSelf();
        }
    }

    public void setProgress(@FloatRange(from = 0.0, to = 1.0) float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }

    /**
     * Only these four values are meant for setDirection. Any other value leaves the line at full
     * length, because no branch in draw adjusts it.
     */
    @IntDef({DIRECTION_UP, DIRECTION_LEFT, DIRECTION_DOWN, DIRECTION_RIGHT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DirectionAngle {
    }

    @IntDef({DIRECTION_VERTICAL, DIRECTION_HORIZONTAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Direction {
    }
}
