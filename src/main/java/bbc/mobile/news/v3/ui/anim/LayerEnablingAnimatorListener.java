package bbc.mobile.news.v3.ui.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * During an animation, sets the layer of the target view to
 * {@link android.view.View#LAYER_TYPE_HARDWARE} when the animation is an alpha animation on a view
 * without a layer that has overlapping rendering, or when forced to.
 * After the animation ends, the previous layer type is restored.
 */
public class LayerEnablingAnimatorListener extends AnimatorListenerAdapter {

    private View target;
    /**
     * -1 means no layer type was saved. onAnimationEnd restores only when a start actually
     * switched the layer.
     */
    private int savedLayerType = -1;
    private boolean forceLayer;

    public LayerEnablingAnimatorListener(View target) {
        setTargetView(target, false);
    }

    public LayerEnablingAnimatorListener(View target, boolean forceLayer) {
        setTargetView(target, forceLayer);
    }

    private void setTargetView(View view, boolean forceLayer) {
        if (view == null) {
            throw new NullPointerException("Target view cannot be null");
        }
        target = view;
        this.forceLayer = forceLayer;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // forceLayer skips the alpha and overlap checks, so any existing layer type is replaced
        // and then restored at the end.
        if (canEnableLayer(target, animation) || forceLayer) {
            savedLayerType = target.getLayerType();
            target.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        // savedLayerType is reset after restoring, so a reused listener restores only when its
        // latest start switched the layer.
        if (savedLayerType != -1) {
            target.setLayerType(savedLayerType, null);
            savedLayerType = -1;
        }
    }

    /**
     * Only a view that has no layer yet, has overlapping content and runs an alpha animation
     * qualifies for the hardware layer.
     */
    private static boolean canEnableLayer(View target, Animator animation) {
        return target.getLayerType() == View.LAYER_TYPE_NONE
                && ViewCompat.hasOverlappingRendering(target)
                && isAlphaAnimation(animation);
    }

    /**
     * Only an ObjectAnimator whose property name equals View.ALPHA's counts. A plain ValueAnimator
     * or an AnimatorSet never does.
     */
    private static boolean isAlphaAnimation(Animator animation) {

        if (!(animation instanceof ObjectAnimator)) {
            return false;
        }

        final String propertyName = ((ObjectAnimator) animation).getPropertyName();
        return View.ALPHA.getName().equals(propertyName);
    }
}
