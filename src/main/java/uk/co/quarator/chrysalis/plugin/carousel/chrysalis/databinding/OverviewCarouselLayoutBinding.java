/*
 * Binds overview_carousel_layout, whose root is a LinearLayoutCompat. inflate creates the tree
 * with optional attachment to a parent, and bind collects a RecyclerView and a title text view
 * beneath that root. When built by bind, the root is exposed twice, as rootView and as
 * overviewBackground. Both fields are the same object, so changes made through either one apply to
 * the one view.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R;

/**
 * A view binding class for the overview_carousel_layout layout file.
 */
public final class OverviewCarouselLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * This is not looked up by id. When built by bind it is the same object as rootView.
     */
    @NonNull
    public final LinearLayoutCompat overviewBackground;

    @NonNull
    public final RecyclerView overviewCarousel;

    @NonNull
    public final MaterialTextView overviewCarouselTitle;

    public OverviewCarouselLayoutBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat overviewBackground,
            @NonNull RecyclerView overviewCarousel,
            @NonNull MaterialTextView overviewCarouselTitle) {
        this.rootView = rootView;
        this.overviewBackground = overviewBackground;
        this.overviewCarousel = overviewCarousel;
        this.overviewCarouselTitle = overviewCarouselTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static OverviewCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the caller must attach getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverviewCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets parent's type shape the root's layout
        // params, while the returned view is still the layout root.
        View root = inflater.inflate(R.layout.overview_carousel_layout, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OverviewCarouselLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root view itself serves as the background container
            LinearLayoutCompat overviewBackground = (LinearLayoutCompat) rootView;

            id = R.id.overview_carousel;
            RecyclerView overviewCarousel = ViewBindings.findChildViewById(rootView, id);
            if (overviewCarousel == null) {
                break missingId;
            }

            id = R.id.overview_carousel_title;
            MaterialTextView overviewCarouselTitle = ViewBindings.findChildViewById(rootView, id);
            if (overviewCarouselTitle == null) {
                break missingId;
            }

            return new OverviewCarouselLayoutBinding((LinearLayoutCompat) rootView,
                    overviewBackground, overviewCarousel, overviewCarouselTitle);
        }
        // id holds whichever lookup failed, either overview_carousel or overview_carousel_title,
        // and getResourceName expands it into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
