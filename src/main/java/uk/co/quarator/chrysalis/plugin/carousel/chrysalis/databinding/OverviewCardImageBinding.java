package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R;

/**
 * A view binding class for the overview_card_image layout file.
 */
public final class OverviewCardImageBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView overviewCarouselImage;

    @NonNull
    public final MaterialTextView overviewCarouselImageCopyright;

    public OverviewCardImageBinding(@NonNull View rootView,
            @NonNull ImageView overviewCarouselImage,
            @NonNull MaterialTextView overviewCarouselImageCopyright) {
        this.rootView = rootView;
        this.overviewCarouselImage = overviewCarouselImage;
        this.overviewCarouselImageCopyright = overviewCarouselImageCopyright;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OverviewCardImageBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parameter is annotated non-null, but a Java caller can still pass null. This check
        // makes that fail at once with the message "parent", before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent and returns parent. The layout's views
        // therefore become children of parent, which is why bind is handed parent.
        inflater.inflate(R.layout.overview_card_image, parent);
        return bind(parent);
    }

    @NonNull
    public static OverviewCardImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.overview_carousel_image;
            ImageView overviewCarouselImage = ViewBindings.findChildViewById(rootView, id);
            if (overviewCarouselImage == null) {
                break missingId;
            }

            // This is checked second, so when both views are missing the message names
            // overview_carousel_image.
            id = R.id.overview_carousel_image_copyright;
            MaterialTextView overviewCarouselImageCopyright = ViewBindings.findChildViewById(rootView, id);
            if (overviewCarouselImageCopyright == null) {
                break missingId;
            }

            return new OverviewCardImageBinding(rootView, overviewCarouselImage,
                    overviewCarouselImageCopyright);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
