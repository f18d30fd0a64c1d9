/*
 * Shared animation timing curves: the decelerate and accelerate curves both use factor 2, which
 * eases more steeply than the default factor 1, and the third curve runs at constant speed.
 */
package bbc.mobile.news.v3.ui.anim;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class InterpolatorConstants {
    public static final TimeInterpolator INTERPOLATOR_DECELERATE = new DecelerateInterpolator(2.00F);
    public static final TimeInterpolator INTERPOLATOR_ACCELERATE = new AccelerateInterpolator(2.00F);
    public static final TimeInterpolator INTERPOLATOR_LINEAR = new LinearInterpolator();
}
