/*
 * A full-window overlay that dims everything with a scrim. It cuts an oval hole where the
 * highlighted exclusion rectangle lies and draws an optional midground drawable beneath its
 * children. The wt_dialog child is placed just below that drawable. The exclusion rectangle
 * arrives in screen coordinates and is shifted into view coordinates at first layout, or at once
 * if layout has already happened. Touches are all consumed and routed to an OnSubTouchListener
 * according to whether they hit the midground or the exclusion area.
 */
package bbc.mobile.news.v3.common.walkthrough;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import bbc.mobile.news.v3.common.R;

public class WalkThroughLayout extends LinearLayout {

    /**
     * Used as the saveLayer paint with SRC_OUT, so the scrim layer survives only where nothing was
     * drawn before it.
     */
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint layerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Only the coverage of the oval matters: the SRC_OUT composite clears those pixels rather than
     * showing its color.
     */
    private final Paint exclusionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF exclusionRect = new RectF();
    private Drawable midground;
    private OnSubTouchListener touchListener;
    /**
     * Guards the screen-to-view offset. The offset is relative, so applying it twice to one
     * rectangle would shift it twice.
     */
    private boolean laidOut = false;
    private int scrimColor;
    private int midgroundMargin;
    private boolean isTablet;

    public WalkThroughLayout(Context context) {
        super(context);
        init();
    }

    private void init() {
        configureLayer();

        midgroundMargin = getResources().getDimensionPixelOffset(R.dimen.wt_dialog_midground_margin);
        isTablet = getResources().getBoolean(R.bool.is_tablet);
        // A translucent black scrim by default; setScrimColor can replace it.
        scrimColor = 0xA6000000;
    }

    /**
     * Subtracts this view's on-screen origin. For example, with the view at screen (0, 72), a
     * rectangle whose top is 200 moves to top 128.
     */
    private void updateExclusionOffset() {
        int[] location = new int[2];
        getLocationOnScreen(location);

        exclusionRect.offset(-location[0], -location[1]);
    }

    private void configureLayer() {
        // A LinearLayout without a background skips draw by default; the override of draw needs it
        // to run.
        setWillNotDraw(false);

        super.setWillNotCacheDrawing(false);
        // Gives the view its own layer, so the SRC_OUT composite clears pixels in that layer
        // instead of painting over what lies beneath.
        setLayerType(isHardwareAccelerated() ? LAYER_TYPE_HARDWARE : LAYER_TYPE_SOFTWARE, layerPaint);

        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn before the children, so the dialog child appears over the midground.
        if (midground != null) {
            midground.draw(canvas);
        }

        super.dispatchDraw(canvas);
    }

    @Override
    public void draw(Canvas canvas) {
        // With an empty rectangle nothing is drawn first, so the scrim covers the whole view with
        // no hole.
        if (!exclusionRect.isEmpty()) {
            canvas.drawOval(exclusionRect, exclusionPaint);
        }

        int restoreCount = canvas.saveLayer(null, clearPaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawColor(scrimColor);
        canvas.restoreToCount(restoreCount);

        // Background and children are drawn after the scrim, so they sit on top of it, undimmed.
        super.draw(canvas);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        if (midground != null && midground.isStateful()) {
            midground.setState(getDrawableState());
        }
    }

    public RectF getExclusionRect() {
        return exclusionRect;
    }

    public Drawable getMidground() {
        return midground;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();

        if (midground != null) {
            midground.jumpToCurrentState();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Converts a rectangle that was set before the view had a screen position.
        if (!laidOut) {
            laidOut = true;

            if (!exclusionRect.isEmpty()) {
                updateExclusionOffset();
            }
        }

        if (midground != null) {
            View child = findViewById(R.id.wt_dialog);
            if (child != null) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();

                if (exclusionRect != null) {
                    if (isTablet) {
                        // On tablets the dialog moves to the half holding the midground's center.
                        // For example, a width of 1200 with a center x of 300 gives left gravity.
                        boolean onLeftSide = midground.getBounds().centerX() < (r - l) / 2;

                        setGravity(onLeftSide ? Gravity.LEFT : Gravity.RIGHT);
                    } else {
                        setGravity(Gravity.CENTER_HORIZONTAL);
                    }

                    // Places the dialog midgroundMargin below the bottom edge of the drawable.
                    lp.topMargin = midground.getBounds().bottom + midgroundMargin;

                    // For example, if b is 1800, the top margin is 1500 and the child is 400 tall,
                    // the total of 1900 overflows by 100, so the top margin drops to 1400.
                    if (lp.topMargin + child.getMeasuredHeight() + lp.bottomMargin > b) {
                        // fit inside window
                        lp.topMargin -= (lp.topMargin + child.getMeasuredHeight() + lp.bottomMargin) - b;
                    }
                }
            }
        }

        // The parent's layout reads the adjusted gravity and margin in this same pass.
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchListener != null) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Coordinates are view-local, matching the shifted exclusion rectangle. A hit on the
            // midground wins when the two overlap.
            if (midground != null && midground.getBounds().contains(x, y)) {
                touchListener.onMidgroundTouched(event);
            } else if (exclusionRect != null && exclusionRect.contains(x, y)) {
                touchListener.onExclusionTouched(event);
            }
        }

        // Always true, so touches never reach views below the overlay, even with no listener set.
        return true;
    }

    /**
     * The rectangle is given in screen coordinates; it is copied, then shifted only if layout has
     * already set the offset base.
     */
    public void setExclusionRect(Rect rect) {
        exclusionRect.set(rect);

        if (laidOut) {
            updateExclusionOffset();
        }

        invalidate();
    }

    public void setMidground(Drawable midground) {
        if (this.midground != midground) {
            // Detaches the old drawable so it can no longer invalidate or schedule on this view.
            if (this.midground != null) {
                this.midground.setCallback(null);
                unscheduleDrawable(this.midground);
            }

            this.midground = midground;

            if (midground != null) {
                setWillNotDraw(false);
                // The callback, together with verifyDrawable, lets the drawable invalidate and
                // animate this view.
                midground.setCallback(this);

                if (midground.isStateful()) {
                    midground.setState(getDrawableState());
                }
            } else {
                setWillNotDraw(false);
            }

            requestLayout();
            invalidate();
        }
    }

    public void setOnSubTouchListener(OnSubTouchListener l) {
        touchListener = l;
    }

    public void setScrimColor(int color) {
        scrimColor = color;
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return super.verifyDrawable(who) || who == midground;
    }

    public WalkThroughLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WalkThroughLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public interface OnSubTouchListener {
        void onExclusionTouched(MotionEvent event);

        void onMidgroundTouched(MotionEvent event);
    }
}
