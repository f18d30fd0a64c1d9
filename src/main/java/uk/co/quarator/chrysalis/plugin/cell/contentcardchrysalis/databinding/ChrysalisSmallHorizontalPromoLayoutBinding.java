/*
 * Holds the views of the small horizontal promo layout: image, date text, live badge group and
 * text, media badge and title. Its bind searches below the given root for each id in that order
 * and throws at the first missing one, naming its resource. The media badge is bound as its own
 * nested binding, from the view found under media_badge_box.
 */
package uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R;

/**
 * A view binding class for the chrysalis_small_horizontal_promo_layout layout file, which is merged into the layout that binds it.
 */
public final class ChrysalisSmallHorizontalPromoLayoutBinding implements ViewBinding {
  /**
   * Kept as passed and not cast, since the merged views have no root of their own; it is the
   * parent they were merged into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView contentCardImage;

  @NonNull
  public final MaterialTextView dateAgoText;

  @NonNull
  public final FrameLayout liveBadgeGroup;

  @NonNull
  public final MaterialTextView liveBadgeText;

  /**
   * A child binding whose root is the view with id media_badge_box; the icon and duration are
   * reached through it.
   */
  @NonNull
  public final ChrysalisMediaBadgeBinding mediaBadgeBox;

  @NonNull
  public final MaterialTextView titleText;

  private ChrysalisSmallHorizontalPromoLayoutBinding(@NonNull View rootView, @NonNull ShapeableImageView contentCardImage, @NonNull MaterialTextView dateAgoText, @NonNull FrameLayout liveBadgeGroup, @NonNull MaterialTextView liveBadgeText, @NonNull ChrysalisMediaBadgeBinding mediaBadgeBox, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.contentCardImage = contentCardImage;
    this.dateAgoText = dateAgoText;
    this.liveBadgeGroup = liveBadgeGroup;
    this.liveBadgeText = liveBadgeText;
    this.mediaBadgeBox = mediaBadgeBox;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Pass the parent the layout was merged into; each view is found by id among the views below it,
   * not the root itself.
   */
  @NonNull
  public static ChrysalisSmallHorizontalPromoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_card_image;
      ShapeableImageView contentCardImage = ViewBindings.findChildViewById(rootView, id);
      if (contentCardImage == null) {
        break missingId;
      }

      id = R.id.date_ago_text;
      MaterialTextView dateAgoText = ViewBindings.findChildViewById(rootView, id);
      if (dateAgoText == null) {
        break missingId;
      }

      id = R.id.live_badge_group;
      FrameLayout liveBadgeGroup = ViewBindings.findChildViewById(rootView, id);
      if (liveBadgeGroup == null) {
        break missingId;
      }

      id = R.id.live_badge_text;
      MaterialTextView liveBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (liveBadgeText == null) {
        break missingId;
      }

      id = R.id.media_badge_box;
      View mediaBadgeBoxView = ViewBindings.findChildViewById(rootView, id);
      if (mediaBadgeBoxView == null) {
        break missingId;
      }
      // The nested bind throws its own exception if the icon or duration view is missing, so that
      // fault surfaces before the title is looked up.
      ChrysalisMediaBadgeBinding mediaBadgeBox = ChrysalisMediaBadgeBinding.bind(mediaBadgeBoxView);

      id = R.id.title_text;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ChrysalisSmallHorizontalPromoLayoutBinding(rootView, contentCardImage, dateAgoText, liveBadgeGroup, liveBadgeText, mediaBadgeBox, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
