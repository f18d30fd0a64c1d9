/*
 * Binds overview_no_padding_carousel_layout, whose root is a LinearLayout. inflate builds the tree
 * and may attach it to a parent. bind finds a ViewPager2 and a ChameleonIndicatorView under that
 * root and stores them with the cast root. Both views are required, and the first one missing is
 * named in the NullPointerException, checking the pager before the indicator.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R;
import uk.co.quarator.chrysalis.views.indicator.ChameleonIndicatorView;

/**
 * A view binding class for the overview_no_padding_carousel_layout layout file.
 */
public final class OverviewNoPaddingCarouselLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ViewPager2 overviewNoPaddingCarousel;

    /**
     * This is typed to ChameleonIndicatorView, so the view under this id must be that class or
     * bind fails with a ClassCastException on assignment.
     */
    @NonNull
    public final ChameleonIndicatorView overviewNoPaddingCarouselIndicator;

    public OverviewNoPaddingCarouselLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ViewPager2 overviewNoPaddingCarousel,
            @NonNull ChameleonIndicatorView overviewNoPaddingCarouselIndicator) {
        this.rootView = rootView;
        this.overviewNoPaddingCarousel = overviewNoPaddingCarousel;
        this.overviewNoPaddingCarouselIndicator = overviewNoPaddingCarouselIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OverviewNoPaddingCarouselLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to build params from,
        // and the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverviewNoPaddingCarouselLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.overview_no_padding_carousel_layout, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OverviewNoPaddingCarouselLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.overview_no_padding_carousel;
            ViewPager2 overviewNoPaddingCarousel = ViewBindings.findChildViewById(rootView, id);
            if (overviewNoPaddingCarousel == null) {
                break missingId;
            }

            // When the pager was found but this indicator is missing, id is left at
            // R.id.overview_no_padding_carousel_indicator for the message.
            id = R.id.overview_no_padding_carousel_indicator;
            ChameleonIndicatorView overviewNoPaddingCarouselIndicator = ViewBindings.findChildViewById(rootView, id);
            if (overviewNoPaddingCarouselIndicator == null) {
                break missingId;
            }

            // The cast happens only after both lookups succeed. A wrong root type with a missing
            // child therefore reports the missing child instead.
            return new OverviewNoPaddingCarouselLayoutBinding((LinearLayout) rootView,
                    overviewNoPaddingCarousel, overviewNoPaddingCarouselIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
