/*
 * Wraps the overview_headline_carousel_root layout, whose root is an OverviewHeadlineComponent,
 * without looking up any child views. inflate creates the layout and may attach it to a parent,
 * and bind only checks and casts the root.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R;
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.overview.ui.OverviewHeadlineComponent;

/**
 * A view binding class for the overview_headline_carousel_root layout file.
 */
public final class OverviewHeadlineCarouselRootBinding implements ViewBinding {
    @NonNull
    public final OverviewHeadlineComponent rootView;

    public OverviewHeadlineCarouselRootBinding(@NonNull OverviewHeadlineComponent rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public OverviewHeadlineComponent getRoot() {
        return rootView;
    }

    @NonNull
    public static OverviewHeadlineCarouselRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverviewHeadlineCarouselRootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given so the root gets layout params matching parent's type. The return value
        // is still the layout root, not parent.
        View root = inflater.inflate(R.layout.overview_headline_carousel_root, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OverviewHeadlineCarouselRootBinding bind(@NonNull View rootView) {
        // With no child lookups, this is the only test of rootView, so a null root fails with the
        // message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class fails here with a ClassCastException.
        return new OverviewHeadlineCarouselRootBinding((OverviewHeadlineComponent) rootView);
    }
}
