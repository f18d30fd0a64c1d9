/*
 * Renders a white dashed circle into its own bitmap, twice the intrinsic size, and copies that
 * bitmap to the middle of the target canvas on every draw. The dash phase comes from one
 * ValueAnimator shared by all instances until setProgress is called; after that, the set
 * percentage decides how much of the arc is visible. onBoundsChange builds the circle and sets the
 * animator's range, so bounds must be set before drawing. Each draw then invalidates itself to
 * keep redrawing.
 */
package bbc.mobile.news.v3.ui.graphics;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;

import bbc.mobile.news.v3.common.util.BBCLog;

/**
 * Circular dashed loading spinner, drawn into an offscreen bitmap and centred on the target canvas.
 * Without a progress value the dash is driven by a shared repeating animator.
 */
public class PictureGalleryImageLoadingSpinner extends Drawable {

    private static final String TAG = PictureGalleryImageLoadingSpinner.class.getSimpleName();
    private Paint dashPaint;
    private Path path;
    private Bitmap bitmap;
    private int size;
    private Canvas canvas;
    /**
     * -1 means no progress has been given, which selects the animated mode in draw.
     */
    private float progressFraction = -1f;
    /**
     * Static: the first instance creates and configures it, and each instance's onBoundsChange
     * resets its range to that instance's circle.
     */
    private static ValueAnimator animator;
    private float pathLength;

    private Paint bitmapPaint = new Paint();

    public PictureGalleryImageLoadingSpinner(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        // 34 density-independent pixels. At density 2 that is 68, giving a 136 by 136 bitmap, a
        // circle of radius 34 and a 4 pixel stroke.
        size = (int)(34f * metrics.density);
        dashPaint = new Paint();
        dashPaint.setColor(Color.WHITE);
        dashPaint.setAntiAlias(true);
        dashPaint.setStrokeWidth(2 * metrics.density);
        dashPaint.setStyle(Paint.Style.STROKE);
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        if (animator == null) {
            animator = new ValueAnimator() {
            };
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(interpolator);
            animator.setDuration(1000);
        }
        path = new Path();
        bitmap = Bitmap.createBitmap(size * 2, size * 2, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
    }

    @Override
    public void draw(Canvas canvas) {

        if(progressFraction == -1) {
            dashPaint.setPathEffect(new DashPathEffect(new float[]{pathLength, pathLength},(Float) animator.getAnimatedValue()));
        }
        else
        {
            // Dash and gap both equal the circumference L, so a phase of L plus fraction times L
            // leaves the last fraction of the circle drawn. Progress 50 gives phase 1.5L and a
            // half circle; 100 gives 2L and the full circle. The added amount is capped at 2L.
            float interval = Math.min(2*pathLength, progressFraction*pathLength);
            dashPaint.setPathEffect(new DashPathEffect(new float[]{pathLength, pathLength},pathLength + interval));
        }
        // Filling with black each frame erases the previous dash, so the copied bitmap is an
        // opaque black square.
        this.canvas.drawColor(Color.BLACK);
        this.canvas.save();
        // Turning by -90 degrees moves the circle's start point, which Path.addCircle places at
        // the right, to the top.
        this.canvas.rotate(-90f, bitmap.getWidth()/2, bitmap.getHeight()/2);
        this.canvas.drawPath(path, dashPaint);
        this.canvas.restore();
        canvas.drawBitmap(bitmap,
                          canvas.getWidth()/2 - this.canvas.getWidth()/2,
                          canvas.getHeight()/2 - this.canvas.getHeight()/2,
                          bitmapPaint);

        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {}

    @Override
    public void setColorFilter(ColorFilter colorFilter) {}

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    protected boolean onLevelChange(int level) {
        return true;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        BBCLog.d(TAG,"onBoundsChange");
        path.reset();
        path.addCircle(bitmap.getWidth()/2, bitmap.getHeight()/2, size/2, Path.Direction.CW);
        pathLength = new PathMeasure(path, true).getLength();
        // The animated phase runs from 0 to 2L, one full dash-and-gap period, every second.
        animator.setFloatValues(0f, pathLength * 2);
        if(!animator.isStarted()) {
            animator.start();
        }
    }

    public void setProgress(float progress) {
        this.progressFraction = progress/100f;
        setLevel((int)progress);
    }
}
