/*
 * Binds the video-wall fragment layout: inflate builds the view tree from the layout resource, and
 * bind finds the recycler view, close button and toolbar by id, using the CoordinatorLayout root
 * itself as videowallRoot. Lookups run in a fixed order inside a labelled block. The first one
 * that returns null breaks out, and the id left in id is turned into a resource name for the
 * exception message.
 */
package uk.co.quarator.chrysalis.videowall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import uk.co.quarator.chrysalis.videowall.R;

public final class FragmentVideoWallBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  public final RecyclerView videoWallRecyclerView;

  @NonNull
  public final ImageButton videowallCloseButton;

  @NonNull
  public final CoordinatorLayout videowallRoot;

  @NonNull
  public final MaterialToolbar videowallToolbar;

  private FragmentVideoWallBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull RecyclerView videoWallRecyclerView, @NonNull ImageButton videowallCloseButton,
      @NonNull CoordinatorLayout videowallRoot, @NonNull MaterialToolbar videowallToolbar) {
    this.rootLayout = rootLayout;
    this.videoWallRecyclerView = videoWallRecyclerView;
    this.videowallCloseButton = videowallCloseButton;
    this.videowallRoot = videowallRoot;
    this.videowallToolbar = videowallToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentVideoWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so attachment happens only through the explicit
    // addView below; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_video_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoWallBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Every null check breaks to the code after this block, so only a complete set of views
    // reaches the return.
    missingId: {
      id = R.id.videoWall_recyclerView;
      RecyclerView videoWallRecyclerView = rootView.findViewById(id);
      if (videoWallRecyclerView == null) {
        break missingId;
      }

      id = R.id.videowall_close_button;
      ImageButton videowallCloseButton = rootView.findViewById(id);
      if (videowallCloseButton == null) {
        break missingId;
      }

      // The root is cast, not looked up, so videowallRoot and rootLayout end up as the same
      // object; a root of another type throws ClassCastException here.
      CoordinatorLayout videowallRoot = (CoordinatorLayout) rootView;

      id = R.id.videowall_toolbar;
      MaterialToolbar videowallToolbar = rootView.findViewById(id);
      if (videowallToolbar == null) {
        break missingId;
      }

      return new FragmentVideoWallBinding((CoordinatorLayout) rootView, videoWallRecyclerView,
          videowallCloseButton, videowallRoot, videowallToolbar);
    }
    // For example, if the close button is absent, id still holds R.id.videowall_close_button and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
