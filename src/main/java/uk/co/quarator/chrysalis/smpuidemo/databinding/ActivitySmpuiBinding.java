/*
 * Gives typed access to the views of the activity_smpui layout: a ConstraintLayout root, an
 * ImageView close button and a FrameLayout container. The inflate overloads load the layout and
 * delegate to bind. bind looks up both children by ID and throws a NullPointerException naming the
 * first one it cannot find.
 */
package uk.co.quarator.chrysalis.smpuidemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.chrysalis.smpuidemo.R;

public final class ActivitySmpuiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout smpContainer;

  public ActivitySmpuiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
      @NonNull FrameLayout smpContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.smpContainer = smpContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmpuiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmpuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here. When attachToParent is true, it is added to parent by
    // hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_smpui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmpuiBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error after a break names the view that was missing.
    int id;
    missingId: {
      // close_button is checked before smp_container. If both are absent, the message names
      // close_button.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.smp_container;
      FrameLayout smpContainer = ViewBindings.findChildViewById(rootView, id);
      if (smpContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found. A root of another
      // type passes the lookups and then fails here with ClassCastException.
      return new ActivitySmpuiBinding((ConstraintLayout) rootView, closeButton, smpContainer);
    }
    // Reached only via break. The integer ID is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
