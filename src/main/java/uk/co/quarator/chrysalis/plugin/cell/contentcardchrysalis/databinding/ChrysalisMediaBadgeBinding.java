/*
 * Holds the views of the media badge layout: a LinearLayout root with an icon image and a duration
 * text. Its bind looks up both children by id under the given root, in that order, and throws at
 * the first one it cannot find, naming that view's resource.
 */
package uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R;

/**
 * A view binding class for the chrysalis_media_badge layout file.
 */
public final class ChrysalisMediaBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final MaterialTextView badgeDuration;

  private ChrysalisMediaBadgeBinding(@NonNull LinearLayout rootView, @NonNull ImageView badgeImage, @NonNull MaterialTextView badgeDuration) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.badgeDuration = badgeDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChrysalisMediaBadgeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the view it missed,
    // so the code below reports that one; for example, a missing duration view reports
    // badge_duration.
    missingId: {
      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.badge_duration;
      MaterialTextView badgeDuration = ViewBindings.findChildViewById(rootView, id);
      if (badgeDuration == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout throws ClassCastException.
      return new ChrysalisMediaBadgeBinding((LinearLayout) rootView, badgeImage, badgeDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
