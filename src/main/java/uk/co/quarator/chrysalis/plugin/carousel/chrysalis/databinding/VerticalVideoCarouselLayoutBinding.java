/*
 * Binds the vertical video carousel by finding its one required RecyclerView under a given root
 * view. When the view is absent, bind throws NullPointerException naming the missing resource;
 * otherwise it returns a binding that holds the root and the RecyclerView.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R;

/**
 * A view binding class for the vertical_video_carousel_layout layout file, which is merged into the
 * layout that binds it.
 */
public final class VerticalVideoCarouselLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView vvCarouselRecyclerView;

  private VerticalVideoCarouselLayoutBinding(@NonNull View rootView, @NonNull RecyclerView vvCarouselRecyclerView) {
    this.rootView = rootView;
    this.vvCarouselRecyclerView = vvCarouselRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view that was passed to bind, not a newly inflated one.
    return rootView;
  }

  @NonNull
  public static VerticalVideoCarouselLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.vv_carousel_recycler_view;
    // Searches only the children of rootView, so rootView must be a ViewGroup that holds the
    // merged views; any other root yields null.
    RecyclerView vvCarouselRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (vvCarouselRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new VerticalVideoCarouselLayoutBinding(rootView, vvCarouselRecyclerView);
  }
}
