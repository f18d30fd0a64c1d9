/*
 * Binds overview_headline_carousel_item into a parent the caller supplies. inflate appends the
 * layout's views to parent and binds against parent. bind resolves seven required views, including
 * the ConstraintLayout helpers Flow and Barrier, before building the holder. The lookups run in a
 * fixed order and stop at the first absent id, which the thrown message names. The root is kept as
 * the View passed in, with no cast, so any container type is accepted.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R;

/**
 * A view binding class for the overview_headline_carousel_item layout file.
 */
public final class OverviewHeadlineCarouselItemBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final MaterialTextView atAGlace;

    /**
     * Flow and Barrier are ConstraintLayout helper views. They carry ids like other views, so the
     * same child lookup finds them, and bind requires them just as it requires the visible views.
     */
    @NonNull
    public final Flow flowView;

    @NonNull
    public final Barrier headlineBarrier;

    @NonNull
    public final MaterialTextView readTime;

    /**
     * This is a plain Space, but bind still requires it, so removing it from the layout makes bind
     * throw.
     */
    @NonNull
    public final Space space;

    @NonNull
    public final MaterialTextView text;

    @NonNull
    public final Chip topicChip;

    public OverviewHeadlineCarouselItemBinding(@NonNull View rootView,
            @NonNull MaterialTextView atAGlace, @NonNull Flow flowView,
            @NonNull Barrier headlineBarrier, @NonNull MaterialTextView readTime,
            @NonNull Space space, @NonNull MaterialTextView text, @NonNull Chip topicChip) {
        this.rootView = rootView;
        this.atAGlace = atAGlace;
        this.flowView = flowView;
        this.headlineBarrier = headlineBarrier;
        this.readTime = readTime;
        this.space = space;
        this.text = text;
        this.topicChip = topicChip;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OverviewHeadlineCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent" instead of inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument call attaches to parent and returns parent, which is why bind is handed
        // parent rather than the inflate result.
        inflater.inflate(R.layout.overview_headline_carousel_item, parent);
        return bind(parent);
    }

    @NonNull
    public static OverviewHeadlineCarouselItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order decides the error. With at_a_glace present but flowView absent, the
            // break leaves id at R.id.flowView, and the message names that resource even if later
            // views are also missing.
            id = R.id.at_a_glace;
            MaterialTextView atAGlace = ViewBindings.findChildViewById(rootView, id);
            if (atAGlace == null) {
                break missingId;
            }

            id = R.id.flowView;
            Flow flowView = ViewBindings.findChildViewById(rootView, id);
            if (flowView == null) {
                break missingId;
            }

            id = R.id.headline_barrier;
            Barrier headlineBarrier = ViewBindings.findChildViewById(rootView, id);
            if (headlineBarrier == null) {
                break missingId;
            }

            id = R.id.read_time;
            MaterialTextView readTime = ViewBindings.findChildViewById(rootView, id);
            if (readTime == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.text;
            MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.topic_chip;
            Chip topicChip = ViewBindings.findChildViewById(rootView, id);
            if (topicChip == null) {
                break missingId;
            }

            return new OverviewHeadlineCarouselItemBinding(rootView, atAGlace, flowView,
                    headlineBarrier, readTime, space, text, topicChip);
        }
        // This is reachable only through a break; it expands id to its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
