package bbc.mobile.news.v3.common.walkthrough;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import bbc.mobile.news.v3.common.R;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;

/**
 * Keeps walkthrough hints to one at a time. An isWaiting flag is raised when a TapTargetView hint
 * or a walkthrough DialogFragment is requested. It is cleared when the tap target is dismissed,
 * when a show fails, or from the fragment's onDetach via setWaitingOnFragmentManager. isShowing
 * combines this flag with a lookup of the fragment tagged "tagWalkThrough". The class also
 * measures views' on-screen rectangles and squares a rectangle around its center.
 */
public class WalkThroughManager {

    /**
     * Covers the gap before the fragment transaction has run, when findFragmentByTag still returns
     * null, and the whole life of a TapTargetView hint.
     */
    private boolean isWaiting = false;

    public static void setDrawablePosition(Drawable drawable, int x, int y) {
        // Bounds at intrinsic size with the top-left corner at x, y. For example, a 48x48 drawable
        // at (10, 20) gets (10, 20, 58, 68).
        drawable.setBounds(x, y, x + drawable.getIntrinsicWidth(), y + drawable.getIntrinsicHeight());
    }


    /**
     * Searches the decor view for the id. Returns false with no window, with no matching view, or
     * when the rectangle fails the checks in getViewRectInScreen.
     */
    public boolean getViewRectInActivity(@NonNull Activity activity, int id, Rect into) {
        if (activity != null && activity.getWindow() != null) {
            View rootView = activity.getWindow().getDecorView();
            return getViewRectById(rootView, id, into);
        } else {
            return false;
        }
    }

    public boolean getViewRectInScreen(View view, Rect into) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        into.set(
                location[0],
                location[1],
                location[0] + view.getWidth(),
                location[1] + view.getHeight()
        );

        // Into is always filled. The result is false for zero-area views, such as views not yet
        // laid out, and for views starting left of or above the screen origin.
        return !into.isEmpty() && into.left >= 0 && into.top >= 0;
    }

    public final boolean isShowing(FragmentManager fm) {
        return fm != null && (fm.findFragmentByTag("tagWalkThrough") != null || isWaiting);
    }

    public void setWaitingOnFragmentManager(boolean waiting) {
        isWaiting = waiting;
    }

    public DialogFragment getCurrentWalkThroughFrag(FragmentManager fm) {
        return (DialogFragment) fm.findFragmentByTag("tagWalkThrough");
    }

    public boolean showMyNewsWalkThrough(@NonNull final Activity mActivity, View targetView,
                                         final boolean isDiscovery, final OnMyNewsHintClick listener) {
        Rect myNewsRect = new Rect();
        boolean valid = getViewRectInScreen(targetView, myNewsRect);
        // Shows nothing while another hint is pending or when the target is not validly on screen.
        if (!valid || isWaiting) return false;

        String myNewsWtTitle;
        String myNewsWtMsg;

        if (isDiscovery) {
            myNewsWtTitle = mActivity.getString(R.string.wt_my_news_discovery_title);
            myNewsWtMsg = mActivity.getString(R.string.wt_my_news_discovery_msg);
        } else {
            myNewsWtTitle = mActivity.getString(R.string.wt_my_news_update_title);
            myNewsWtMsg = mActivity.getString(R.string.wt_my_news_update_msg);
        }

        // Raised before showing and cleared only in onTargetDismissed.
        isWaiting = true;
        TapTargetView.showFor(mActivity,
                TapTarget.forView(targetView, myNewsWtTitle, myNewsWtMsg)
                        .descriptionTextAlpha(0.96f)
                        .targetRadius(mActivity.getResources().getInteger(R.integer.tap_target_radius))
                        .outerCircleAlpha(0.96f),
                new TapTargetView.Listener() {
                    @Override
                    public void onOuterCircleClick(TapTargetView view) {
                        super.onOuterCircleClick(view);
                        view.dismiss(false);
                        listener.onSelected(isDiscovery);
                    }

                    @Override
                    public void onTargetClick(TapTargetView view) {
                        super.onTargetClick(view);
                        listener.onSelected(isDiscovery);
                    }

                    @Override
                    public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                        super.onTargetDismissed(view, userInitiated);
                        // The listener hears only user-initiated dismissals, but the waiting flag
                        // is cleared on every dismissal.
                        if (userInitiated) {
                            listener.onDismiss();
                        }

                        isWaiting = false;
                    }
                });
        return true;
    }

    public boolean showWalkThroughHint(FragmentManager fm, DialogFragment frag) {
        // The flag is raised before show because the commit is asynchronous. If show throws
        // IllegalStateException, the flag is rolled back and false is returned.
        if (!isShowing(fm)) {
            isWaiting = true;
            try {
                frag.show(fm, "tagWalkThrough");
                return true;
            } catch (IllegalStateException e) {
                isWaiting = false;
                return false;
            }
        }

        return false;
    }

    public void updateRectToBeCenterSquare(Rect rect) {
        int width = rect.width();
        int height = rect.height();
        if (width == height) return;

        // Half of the shorter side. For example, a 100x60 rectangle centered at (50, 30) becomes
        // (20, 0, 80, 60). Odd sides lose a pixel, so a height of 61 yields 60.
        int lesserSide = (height < width) ? height / 2 : width / 2;
        int centerX = rect.centerX();
        int centerY = rect.centerY();

        rect.set(
                centerX - lesserSide,
                centerY - lesserSide,
                centerX + lesserSide,
                centerY + lesserSide
        );
    }

    private boolean getViewRectById(View rootView, int id, Rect into) {
        View targetView = rootView.findViewById(id);
        return targetView != null && getViewRectInScreen(targetView, into);
    }

    public interface OnMyNewsHintClick {
        void onDismiss();

        void onSelected(boolean isDiscoverIntent);
    }
}
