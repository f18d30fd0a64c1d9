/*
 * Binds the overview_card_text layout into a parent the caller supplies. inflate appends the
 * layout's views to parent, then bind looks up a text view and an indicator view under the root
 * and keeps the root as given. If either view is missing, bind throws a NullPointerException
 * naming its resource.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R;

/**
 * A view binding class for the overview_card_text layout file.
 */
public final class OverviewCardTextBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView overviewCarouselText;

    /**
     * This is typed only as View, so bind accepts any view class under this id and callers get no
     * type-specific methods.
     */
    @NonNull
    public final View overviewTextIndicator;

    public OverviewCardTextBinding(@NonNull View rootView, @NonNull TextView overviewCarouselText,
            @NonNull View overviewTextIndicator) {
        this.rootView = rootView;
        this.overviewCarouselText = overviewCarouselText;
        this.overviewTextIndicator = overviewTextIndicator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OverviewCardTextBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent" instead of inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.overview_card_text, parent);
        // bind receives parent itself, so getRoot later returns the caller's container rather than
        // a layout-specific view.
        return bind(parent);
    }

    @NonNull
    public static OverviewCardTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.overview_carousel_text;
            TextView overviewCarouselText = ViewBindings.findChildViewById(rootView, id);
            if (overviewCarouselText == null) {
                break missingId;
            }

            // This is checked after the text view, so when both are missing the message names
            // overview_carousel_text.
            id = R.id.overview_text_indicator;
            View overviewTextIndicator = ViewBindings.findChildViewById(rootView, id);
            if (overviewTextIndicator == null) {
                break missingId;
            }

            return new OverviewCardTextBinding(rootView, overviewCarouselText,
                    overviewTextIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
