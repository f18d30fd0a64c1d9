/*
 * Helpers for the action bar: measuring theme and status bar heights, finding the bar view by tag,
 * and sliding it out of and back into view. The slide methods keep two boolean view tags,
 * tag_animating_in and tag_animating_out, which each call reads to decide whether to start. Each
 * listener sets its tag at start and clears it on end or cancel. A slide-out finishes with the
 * view GONE, and a slide-in turns it VISIBLE as it starts. The fade helpers run short view
 * animations and then set the real alpha so the result outlasts the animation.
 */
package bbc.mobile.news.v3.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.ui.common.NavigationViewProvider;

public class ActionBarUtils {

  public ActionBarUtils(NavigationViewProvider provider) {
    provider.getToolbar();
  }

  /**
   * Reads the theme's actionBarSize attribute. The result is 0 when the theme does not define it.
   */
  public static float getActionBarHeight(final Context context) {
    final TypedArray styledAttributes =
        context.getTheme().obtainStyledAttributes(new int[] {android.R.attr.actionBarSize});
    final float actionBarHeight = styledAttributes.getDimension(0, 0);
    // TypedArray instances are pooled, so it must be recycled once the value has been read.
    styledAttributes.recycle();
    return actionBarHeight;
  }

  public static int getStatusBarHeight(final Resources resources) {
    // Looks up the platform's status_bar_height dimen by name. getIdentifier returns 0 when
    // nothing is found, and that case falls through to a height of 0.
    final int statusBarHeightResourceId =
        resources.getIdentifier("status_bar_height", "dimen", "android");
    return statusBarHeightResourceId > 0
        ? resources.getDimensionPixelSize(statusBarHeightResourceId)
        : 0;
  }

  public static View getAbView(View root) {
    // The tag is the string resource value, so the bar view must carry exactly that string as its
    // tag.
    return root.findViewWithTag(root.getResources().getString(R.string.tag_action_bar));
  }

  public static void animateAbOut(final View view) {
    // Starts only when the view is visible and neither slide is running, so repeated calls during
    // an animation do nothing.
    if (view.getVisibility() == View.VISIBLE
        && (view.getTag(R.id.tag_animating_in) == null
            || view.getTag(R.id.tag_animating_in) == Boolean.FALSE)
        && (view.getTag(R.id.tag_animating_out) == null
            || view.getTag(R.id.tag_animating_out) == Boolean.FALSE)) {
      // Moves the view up by its full height, e.g. a 56px bar ends at translationY -56, over 200
      // ms.
      view.animate()
          .translationY(-view.getHeight())
          .setListener(
              new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                  animation.removeListener(this);
                  // Setting GONE at the end, after the slide, is what lets animateAbIn recognise
                  // the bar as hidden.
                  view.setVisibility(View.GONE);
                  view.setTag(R.id.tag_animating_out, false);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                  super.onAnimationStart(animation);
                  view.setTag(R.id.tag_animating_out, true);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                  // On cancel the tag is cleared, but visibility and translation are left wherever
                  // the animation stopped.
                  animation.removeListener(this);
                  view.setTag(R.id.tag_animating_out, false);
                }
              })
          .setDuration(200);
    }
  }

  public static void animateAbIn(final View view) {
    animateAbIn(view, 200);
  }

  public static void animateAbIn(final View view, int duration) {
    // Starts when the view is hidden or still sliding out, unless a slide-in is already running.
    // This lets a slide-in take over part-way through a slide-out.
    if ((view.getVisibility() == View.GONE
            || (view.getTag(R.id.tag_animating_out) != null
                && view.getTag(R.id.tag_animating_out) == Boolean.TRUE))
        && (view.getTag(R.id.tag_animating_in) == null
            || view.getTag(R.id.tag_animating_in) == Boolean.FALSE)) {
      view.animate()
          .translationY(0)
          .setListener(
              new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                  animation.removeListener(this);
                  view.setTag(R.id.tag_animating_in, false);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                  // The view becomes VISIBLE when the slide begins, so it is on screen for the
                  // whole move back to translationY 0.
                  view.setVisibility(View.VISIBLE);
                  view.setTag(R.id.tag_animating_in, true);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                  animation.removeListener(this);
                  view.setTag(R.id.tag_animating_in, false);
                }
              })
          .setDuration(duration);
    }
  }

  public static void fadeViewIn(View view) {
    // A view that is already fully opaque is left untouched.
    if (view.getAlpha() == 1) return;

    final AlphaAnimation anim = new AlphaAnimation(0, 1);
    anim.setDuration(500);
    view.startAnimation(anim);
    anim.setAnimationListener(
        new Animation.AnimationListener() {
          @Override
          public void onAnimationEnd(Animation animation) {}

          @Override
          public void onAnimationRepeat(Animation animation) {}

          @Override
          public void onAnimationStart(Animation animation) {
            // AlphaAnimation only changes drawing while it runs. Setting the real alpha to 1 keeps
            // the view visible after it ends. The listener is attached after startAnimation, which
            // works because the animation only begins on the next draw.
            view.setAlpha(1);
          }
        });
  }

  public static void fadeViewOut(View view) {
    if (view.getAlpha() == 0) return;

    final AlphaAnimation anim = new AlphaAnimation(1, 0);
    anim.setDuration(500);
    view.startAnimation(anim);
    anim.setAnimationListener(
        new Animation.AnimationListener() {
          @Override
          public void onAnimationEnd(Animation animation) {
            // The real alpha is set to 0 only at the end, so the view stays hidden after the
            // animation without jumping to invisible first.
            view.setAlpha(0);
          }

          @Override
          public void onAnimationRepeat(Animation animation) {}

          @Override
          public void onAnimationStart(Animation animation) {}
        });
  }
}
