/*
 * A LinearLayout that copies a dialog window's minimum width rule. At construction it reads the
 * theme's windowMinWidthMajor and windowMinWidthMinor values. On each measure pass it picks one of
 * them by the current screen shape and forces its own width to that value minus its horizontal
 * margins. Display metrics are captured at construction and refreshed on configuration changes, so
 * both the choice and the fraction base follow rotation.
 */
package bbc.mobile.news.v3.common.walkthrough;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.LinearLayout;

public class FakeDialogWindowLayout extends LinearLayout {
    /**
     * Order matters: readAttributes stores index 0 as the major width and index 1 as the minor
     * width.
     */
    private static int[] minWidthAttrs = {
            android.R.attr.windowMinWidthMajor, android.R.attr.windowMinWidthMinor
    };
    private DisplayMetrics displayMetrics;
    private final TypedValue majorWidthValue = new TypedValue();
    private final TypedValue minorWidthValue = new TypedValue();

    public FakeDialogWindowLayout(Context context) {
        super(context);
        readAttributes(context, null);
    }

    @SuppressLint("ResourceType")
    private void readAttributes(Context context, AttributeSet attrs) {
        displayMetrics = context.getResources().getDisplayMetrics();

        // No AttributeSet is passed, so only the context's theme is consulted. If the theme leaves
        // an attribute unset, its TypedValue keeps the fresh TYPE_NULL type and onMeasure applies
        // no override.
        TypedArray a = context.obtainStyledAttributes(minWidthAttrs);
        a.getValue(0, majorWidthValue);
        a.getValue(1, minorWidthValue);
        // The TypedArray must not be touched after recycle; the values have already been copied
        // into the two fields.
        a.recycle();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        displayMetrics = getResources().getDisplayMetrics();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Portrait (width less than height) uses the minor value; square or landscape screens use
        // the major value.
        TypedValue minWidth = displayMetrics.widthPixels < displayMetrics.heightPixels
                ? minorWidthValue
                : majorWidthValue;
        if (minWidth.type != TypedValue.TYPE_NULL) {
            // The cast assumes the parent supplies MarginLayoutParams. The margins are subtracted
            // so that width plus margins lands on the target.
            MarginLayoutParams lp = (MarginLayoutParams) getLayoutParams();

            switch (minWidth.type) {
                case TypedValue.TYPE_DIMENSION:
                    int width = (int) minWidth.getDimension(displayMetrics);
                    // For example, a 320px minimum with 16px margins on each side gives an exact
                    // 288px spec.
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(width - lp.leftMargin - lp.rightMargin, MeasureSpec.EXACTLY);
                    break;
                case TypedValue.TYPE_FRACTION:
                    // Both bases are the screen width, so a 65% fraction on a 1080px wide screen
                    // gives 702px before the margins are subtracted.
                    float fraction = minWidth.getFraction(displayMetrics.widthPixels, displayMetrics.widthPixels);
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) fraction - lp.leftMargin - lp.rightMargin, MeasureSpec.EXACTLY);
                    break;
            }
        }

        // Measures again with the forced spec. For any other value type the original spec is
        // simply measured a second time.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public FakeDialogWindowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public FakeDialogWindowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }
}
