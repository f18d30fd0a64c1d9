/*
 * Returns the colour with its alpha replaced by the given fraction.
 */
package bbc.mobile.news.v3.util;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

public class ColorUtils {
    public static int applyAlpha(@ColorInt int color, @FloatRange(from = 0, to = 1) float alpha) {
        // The fraction is scaled to 0–255 and truncated, so 0.5 becomes 127. The colour's own
        // alpha is discarded.
        return Color.argb((int) (alpha * 0xff), Color.red(color), Color.green(color), Color.blue(color));
    }
}
