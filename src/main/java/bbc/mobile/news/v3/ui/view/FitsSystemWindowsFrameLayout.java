/*
 * A frame layout that keeps the last window insets it received and passes them unchanged to every
 * child, including children added later. The insets are not consumed, so the same insets also go
 * back to the caller. It skips its own drawing whenever those insets are not empty.
 */
package bbc.mobile.news.v3.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class FitsSystemWindowsFrameLayout extends FrameLayout {
    private WindowInsetsCompat lastInsets;

    public FitsSystemWindowsFrameLayout(final Context context) {
        this(context, null);
    }

    public FitsSystemWindowsFrameLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FitsSystemWindowsFrameLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setWillNotDraw(true);

        // Each child gets the same insets object, so siblings see identical values rather than
        // what an earlier child left over.
        ViewCompat.setOnApplyWindowInsetsListener(this, (v, insets) -> {
            lastInsets = insets;
            setWillNotDraw(lastInsets.hasInsets());

            for (int i = 0; i < getChildCount(); i++)
                ViewCompat.dispatchApplyWindowInsets(getChildAt(i), insets);

            // Requests a redraw on the next animation frame once the insets change.
            ViewCompat.postInvalidateOnAnimation(this);

            return insets;
        });
    }

    @Override
    public void addView(final View child, final int index, final ViewGroup.LayoutParams params) {
        super.addView(child, index, params);

        // A child added after insets arrived would otherwise get none until the next insets pass.
        if (lastInsets != null) {
            ViewCompat.dispatchApplyWindowInsets(child, lastInsets);
        }
    }
}
