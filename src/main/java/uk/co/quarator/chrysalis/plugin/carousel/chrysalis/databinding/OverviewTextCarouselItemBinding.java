/*
 * Binds overview_text_carousel_item into a parent the caller supplies. inflate adds the layout's
 * views to parent, and bind searches parent for an emphasised and a standard text view, both
 * MaterialTextView. The root is stored as given, so getRoot returns the caller's container rather
 * than a layout-specific view.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R;

/**
 * A view binding class for the overview_text_carousel_item layout file.
 */
public final class OverviewTextCarouselItemBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final MaterialTextView emphasisedText;

    @NonNull
    public final MaterialTextView standardText;

    public OverviewTextCarouselItemBinding(@NonNull View rootView,
            @NonNull MaterialTextView emphasisedText, @NonNull MaterialTextView standardText) {
        this.rootView = rootView;
        this.emphasisedText = emphasisedText;
        this.standardText = standardText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OverviewTextCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // This makes a null parent fail at once with the message "parent", before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaching through the two-argument overload returns parent, so the later lookups cover
        // parent's whole subtree.
        inflater.inflate(R.layout.overview_text_carousel_item, parent);
        return bind(parent);
    }

    @NonNull
    public static OverviewTextCarouselItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.emphasised_text;
            MaterialTextView emphasisedText = ViewBindings.findChildViewById(rootView, id);
            if (emphasisedText == null) {
                break missingId;
            }

            // If only standard_text is missing, id is R.id.standard_text at the break and the
            // message names it. If both are missing, emphasised_text is named.
            id = R.id.standard_text;
            MaterialTextView standardText = ViewBindings.findChildViewById(rootView, id);
            if (standardText == null) {
                break missingId;
            }

            return new OverviewTextCarouselItemBinding(rootView, emphasisedText, standardText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
