/*
 * Binds the carousel text-item layout, whose root is a card view, to typed references for that
 * card and its title text view. The inflate overloads inflate the layout and hand the root to
 * bind, and bind also accepts a root that is already inflated. bind looks up the title by ID and
 * throws an exception naming the ID if the view is absent.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R;

public final class CarouselItemTextBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView carouselItemCard;

  @NonNull
  public final MaterialTextView carouselItemTitle;

  private CarouselItemTextBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView carouselItemCard, @NonNull MaterialTextView carouselItemTitle) {
    this.rootView = rootView;
    this.carouselItemCard = carouselItemCard;
    this.carouselItemTitle = carouselItemTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand only when attachToParent is true,
    // so parent must be non-null in that case or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.carousel_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselItemTextBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the return and reaches the error path, with id
    // still holding the ID whose lookup failed.
    missingId: {
      // The root view also serves as the card field, so a root that is not a MaterialCardView
      // fails here with ClassCastException.
      MaterialCardView carouselItemCard = (MaterialCardView) rootView;

      id = R.id.carousel_item_title;
      MaterialTextView carouselItemTitle = rootView.findViewById(id);
      if (carouselItemTitle == null) {
        break missingId;
      }

      return new CarouselItemTextBinding((MaterialCardView) rootView, carouselItemCard,
          carouselItemTitle);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
