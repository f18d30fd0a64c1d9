/*
 * Binds the video-wall activity layout, whose root view is itself the FragmentContainerView, so
 * getRoot() and videoWallContainer refer to the same view. inflate builds the view tree and hands
 * it to bind, which casts the root rather than searching for children.
 */
package uk.co.quarator.chrysalis.videowall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import uk.co.quarator.chrysalis.videowall.R;

public final class ActivityChrysalisVideowallBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView videoWallContainer;

  private ActivityChrysalisVideowallBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView videoWallContainer) {
    this.rootView = rootView;
    this.videoWallContainer = videoWallContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChrysalisVideowallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChrysalisVideowallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching the view;
    // attachment is then done explicitly below. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_chrysalis_videowall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChrysalisVideowallBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id is done here: the cast throws ClassCastException if the root is any other
    // view type.
    FragmentContainerView videoWallContainer = (FragmentContainerView) rootView;

    return new ActivityChrysalisVideowallBinding((FragmentContainerView) rootView,
        videoWallContainer);
  }
}
