/*
 * Static builders of unstarted property animators for the story screen: toolbar icon progress,
 * alpha fades, a vertical bounce and a scale zoom. Each sets a duration and an interpolator and
 * returns the animator for the caller to start or combine. The fade and zoom builders also attach
 * a LayerEnablingAnimatorListener to the view.
 */
package bbc.mobile.news.v3.ui.newstream.items.story;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.ui.anim.InterpolatorConstants;
import bbc.mobile.news.v3.ui.anim.LayerEnablingAnimatorListener;
import bbc.mobile.news.v3.ui.graphics.ChevronCrossDrawable;

public class StoryAnimationFactory {
    /**
     * Durations are in milliseconds: 300 for full transitions and 150 for fast fades. The bounce
     * rises for 100 and falls for 400, 500 in total.
     */
    public static final long TRANSITION_DURATION = 300;
    public static final long TRANSITION_FAST_DURATION = 150;
    public static final long BOUNCE_UP_DURATION_MS = 100;
    public static final long BOUNCE_DOWN_DURATION_MS = 400;

    public static ObjectAnimator crossChevronAnimator(@NonNull final Toolbar toolbar,
            final boolean animate) {
        // The toolbar menu must contain action_toolbar_back with a ChevronCrossDrawable icon, or
        // this cast fails.
        ChevronCrossDrawable icon =
                (ChevronCrossDrawable) toolbar.getMenu()
                        .findItem(R.id.action_toolbar_back)
                        .getIcon();
        float current = icon.getProgress();

        // Runs from the icon's current progress down to 0, so an icon caught mid-way continues
        // from where it is. With animate false the duration is 0, and the icon reaches 0 as soon
        // as the animator starts.
        ObjectAnimator crossAnimator = ObjectAnimator.ofFloat(icon,
                                                              ChevronCrossDrawable.PROPERTY_PROGRESS,
                                                              current,
                                                              0);
        crossAnimator.setDuration(animate ? TRANSITION_DURATION : 0);
        crossAnimator.setInterpolator(InterpolatorConstants.INTERPOLATOR_DECELERATE);

        return crossAnimator;
    }

    /**
     * @param furnitureVisibility What is the final state we are travelling to? If we are travelling
     * to a state where the furniture is actually visible, then we must bring in the animation. If
     * we are travelling to a state where the furniture is not visible, then we should hide the
     * furniture. This should be one of {@link TopFurnitureState#VISIBLE} or {@link
     * TopFurnitureState#GONE}.
     *
     * @return A {@link ObjectAnimator} for changing the alpha of the top furniture to match the new
     * state.
     */
    public static ObjectAnimator fadeInTopFurnitureAnimator(@NonNull final View topFurniture,
            @TopFurnitureState.TopFurnitureVisibility int furnitureVisibility) {
        // Starts from the view's current alpha, so an interrupted fade does not jump. Any value
        // other than VISIBLE, GONE included, targets 0.
        float current = topFurniture.getAlpha();
        float visibilityFinal = (furnitureVisibility == TopFurnitureState.VISIBLE) ? 1.0F : 0.0F;

        ObjectAnimator animator =
                ObjectAnimator.ofFloat(topFurniture, View.ALPHA, current, visibilityFinal);
        animator.setDuration(TRANSITION_FAST_DURATION);
        animator.setInterpolator(InterpolatorConstants.INTERPOLATOR_LINEAR);

        return animator;
    }

    public static Animator verticalBounce(View v, float amount) {
        // Negated because a negative TRANSLATION_Y moves a view up. For amount 20 the view rises
        // to -20 over 100 ms, then the BounceInterpolator brings it back to 0 over 400 ms.
        amount = 0 - amount;

        Animator anim = ObjectAnimator.ofFloat(v, View.TRANSLATION_Y, 0, amount);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(BOUNCE_UP_DURATION_MS);

        Animator bounceDownAnim = ObjectAnimator.ofFloat(v, View.TRANSLATION_Y, amount, 0);
        bounceDownAnim.setInterpolator(new BounceInterpolator());
        bounceDownAnim.setDuration(BOUNCE_DOWN_DURATION_MS);

        AnimatorSet animatorSet = new AnimatorSet();
        // before() makes the two animators run one after the other rather than together.
        animatorSet.play(anim).before(bounceDownAnim);

        return animatorSet;
    }

    /**
     * Fades the view in, or out when reversed, using the fast transition duration.
     */
    public static ObjectAnimator viewFadeIn2xAnimator(@NonNull final View view,
            final boolean reverse) {
        float from = reverse ? 1 : 0;
        float to = reverse ? 0 : 1;
        // Alpha is set now, not when the animator starts, so the view shows the start value even
        // before start is called. With reverse true, alpha becomes 1 and animates to 0.
        view.setAlpha(from);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, from, to);
        animator.setDuration(TRANSITION_FAST_DURATION);
        animator.addListener(new LayerEnablingAnimatorListener(view));
        animator.setInterpolator(InterpolatorConstants.INTERPOLATOR_LINEAR);
        return animator;
    }

    /**
     * View Fading Animation
     */
    public static Animator viewFadeOutAnimator(@NonNull final View view, final boolean startAnim) {
        // startAnim true animates alpha from 0 to 1 and false from 1 to 0, over 300 ms. Unlike
        // viewFadeIn2xAnimator, alpha is not preset before the start.
        float from = startAnim ? 0.0f : 1.0f;
        float to = startAnim ? 1.0F : 0.0f;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, from, to);
        animator.setDuration(TRANSITION_DURATION);
        animator.addListener(new LayerEnablingAnimatorListener(view));
        animator.setInterpolator(InterpolatorConstants.INTERPOLATOR_LINEAR);
        return animator;
    }

    public static ObjectAnimator viewZoom(@NonNull final View view, final int pivotX,
            final int pivotY, final float initial, final float last, long duration) {
        // The pivot is set immediately and stays after the animation ends. Both axes scale
        // together, so going from 1 to 2 doubles the view's size around (pivotX, pivotY).
        view.setPivotX(pivotX);
        view.setPivotY(pivotY);
        ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, initial, last),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, initial, last));
        scaleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimator.setDuration(duration);
        scaleAnimator.addListener(new LayerEnablingAnimatorListener(view, true));
        return scaleAnimator;
    }
}
