/*
 * Binds one video-wall list item layout, exposing its countdown animation, text views, share icon
 * and video container, plus the barrier and guidelines that ConstraintLayout uses for positioning.
 * inflate builds the view tree and delegates to bind, which looks up ten children by id and takes
 * the ConstraintLayout root itself as videoWallItemRoot. Each lookup sets id before searching, so
 * when one returns null the labelled block is left and the exception reports that id's resource
 * name. Only the first missing view in lookup order is named, even if several are absent.
 */
package uk.co.quarator.chrysalis.videowall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import uk.co.quarator.chrysalis.videowall.R;

public final class ItemVideoWallBinding implements ViewBinding {
  /**
   * rootLayout is returned by getRoot() and is the same instance as the public videoWallItemRoot
   * field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView countdownAnimation;

  /**
   * Barrier and Guideline helpers are views in the hierarchy, so they are found and stored like
   * the visible children even though they draw nothing themselves.
   */
  @NonNull
  public final Barrier videoWallBottomBarrier;

  @NonNull
  public final ConstraintLayout videoWallItemRoot;

  @NonNull
  public final Guideline videoWallLeftGutter;

  @NonNull
  public final TextView videoWallRelatedVideosText;

  @NonNull
  public final Guideline videoWallRightGutter;

  @NonNull
  public final ImageView videoWallShare;

  @NonNull
  public final TextView videoWallSummary;

  @NonNull
  public final TextView videoWallTimeAgo;

  @NonNull
  public final TextView videoWallTitle;

  @NonNull
  public final FrameLayout videoWallVideoContainer;

  private ItemVideoWallBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LottieAnimationView countdownAnimation, @NonNull Barrier videoWallBottomBarrier,
      @NonNull ConstraintLayout videoWallItemRoot, @NonNull Guideline videoWallLeftGutter,
      @NonNull TextView videoWallRelatedVideosText, @NonNull Guideline videoWallRightGutter,
      @NonNull ImageView videoWallShare, @NonNull TextView videoWallSummary,
      @NonNull TextView videoWallTimeAgo, @NonNull TextView videoWallTitle,
      @NonNull FrameLayout videoWallVideoContainer) {
    this.rootLayout = rootLayout;
    this.countdownAnimation = countdownAnimation;
    this.videoWallBottomBarrier = videoWallBottomBarrier;
    this.videoWallItemRoot = videoWallItemRoot;
    this.videoWallLeftGutter = videoWallLeftGutter;
    this.videoWallRelatedVideosText = videoWallRelatedVideosText;
    this.videoWallRightGutter = videoWallRightGutter;
    this.videoWallShare = videoWallShare;
    this.videoWallSummary = videoWallSummary;
    this.videoWallTimeAgo = videoWallTimeAgo;
    this.videoWallTitle = videoWallTitle;
    this.videoWallVideoContainer = videoWallVideoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVideoWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only provides layout parameters; the manual
    // addView attaches instead, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoWallBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Lookups run in the order the fields are declared, and each null check breaks here, so
    // reaching the return inside the block means all ten views were found.
    missingId: {
      id = R.id.countdown_animation;
      LottieAnimationView countdownAnimation = rootView.findViewById(id);
      if (countdownAnimation == null) {
        break missingId;
      }

      id = R.id.video_wall_bottom_barrier;
      Barrier videoWallBottomBarrier = rootView.findViewById(id);
      if (videoWallBottomBarrier == null) {
        break missingId;
      }

      // Assigned from the root by a cast rather than by id, so it needs no null check; a root that
      // is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout videoWallItemRoot = (ConstraintLayout) rootView;

      id = R.id.video_wall_left_gutter;
      Guideline videoWallLeftGutter = rootView.findViewById(id);
      if (videoWallLeftGutter == null) {
        break missingId;
      }

      id = R.id.video_wall_related_videos_text;
      TextView videoWallRelatedVideosText = rootView.findViewById(id);
      if (videoWallRelatedVideosText == null) {
        break missingId;
      }

      id = R.id.video_wall_right_gutter;
      Guideline videoWallRightGutter = rootView.findViewById(id);
      if (videoWallRightGutter == null) {
        break missingId;
      }

      id = R.id.video_wall_share;
      ImageView videoWallShare = rootView.findViewById(id);
      if (videoWallShare == null) {
        break missingId;
      }

      id = R.id.video_wall_summary;
      TextView videoWallSummary = rootView.findViewById(id);
      if (videoWallSummary == null) {
        break missingId;
      }

      id = R.id.video_wall_time_ago;
      TextView videoWallTimeAgo = rootView.findViewById(id);
      if (videoWallTimeAgo == null) {
        break missingId;
      }

      id = R.id.video_wall_title;
      TextView videoWallTitle = rootView.findViewById(id);
      if (videoWallTitle == null) {
        break missingId;
      }

      // This is the last lookup. If only the video container were missing, the exception would
      // name R.id.video_wall_video_container, because id was set just before this search.
      id = R.id.video_wall_video_container;
      FrameLayout videoWallVideoContainer = rootView.findViewById(id);
      if (videoWallVideoContainer == null) {
        break missingId;
      }

      return new ItemVideoWallBinding((ConstraintLayout) rootView, countdownAnimation,
          videoWallBottomBarrier, videoWallItemRoot, videoWallLeftGutter, videoWallRelatedVideosText,
          videoWallRightGutter, videoWallShare, videoWallSummary, videoWallTimeAgo, videoWallTitle,
          videoWallVideoContainer);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message;
    // it throws Resources.NotFoundException if the id matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
