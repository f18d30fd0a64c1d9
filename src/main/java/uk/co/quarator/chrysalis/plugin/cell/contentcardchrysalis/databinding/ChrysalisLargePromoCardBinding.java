/*
 * Binds the large promo card's views under a given root: image, time stamp, title, live badge and
 * a nested media badge binding. bind looks the ids up one after another and stops at the first one
 * missing, throwing NullPointerException with that id's resource name. Only when all five views
 * are found does it build the binding.
 */
package uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R;

/**
 * A view binding class for the chrysalis_large_promo_card layout file, which is merged into the card that binds it.
 */
public final class ChrysalisLargePromoCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView contentCardImage;

  @NonNull
  public final MaterialTextView contentCardTimeStamp;

  @NonNull
  public final MaterialTextView contentCardTitle;

  @NonNull
  public final MaterialTextView liveBadge;

  @NonNull
  public final ChrysalisMediaBadgeBinding mediaBadgeBox;

  private ChrysalisLargePromoCardBinding(@NonNull View rootView, @NonNull ImageView contentCardImage, @NonNull MaterialTextView contentCardTimeStamp, @NonNull MaterialTextView contentCardTitle, @NonNull MaterialTextView liveBadge, @NonNull ChrysalisMediaBadgeBinding mediaBadgeBox) {
    this.rootView = rootView;
    this.contentCardImage = contentCardImage;
    this.contentCardTimeStamp = contentCardTimeStamp;
    this.contentCardTitle = contentCardTitle;
    this.liveBadge = liveBadge;
    this.mediaBadgeBox = mediaBadgeBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChrysalisLargePromoCardBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that the throw after the block knows which lookup
    // failed.
    int id;
    // Any break leaves this block and falls through to the throw. The return inside the block is
    // the only way out when every view exists.
    missingId: {
      // The lookup order decides which missing view is reported: with both the image and the title
      // absent, the image's id is named.
      id = R.id.content_card_image;
      ImageView contentCardImage = ViewBindings.findChildViewById(rootView, id);
      if (contentCardImage == null) {
        break missingId;
      }

      id = R.id.content_card_time_stamp;
      MaterialTextView contentCardTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (contentCardTimeStamp == null) {
        break missingId;
      }

      id = R.id.content_card_title;
      MaterialTextView contentCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentCardTitle == null) {
        break missingId;
      }

      id = R.id.live_badge;
      MaterialTextView liveBadge = ViewBindings.findChildViewById(rootView, id);
      if (liveBadge == null) {
        break missingId;
      }

      id = R.id.media_badge_box;
      // The badge box is found as a plain View and becomes the root passed to the nested binding.
      View mediaBadgeBoxView = ViewBindings.findChildViewById(rootView, id);
      if (mediaBadgeBoxView == null) {
        break missingId;
      }
      ChrysalisMediaBadgeBinding mediaBadgeBox = ChrysalisMediaBadgeBinding.bind(mediaBadgeBoxView);

      return new ChrysalisLargePromoCardBinding(rootView, contentCardImage, contentCardTimeStamp, contentCardTitle, liveBadge, mediaBadgeBox);
    }
    // getResourceName gives the package:type/entry form and throws Resources.NotFoundException for
    // an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
