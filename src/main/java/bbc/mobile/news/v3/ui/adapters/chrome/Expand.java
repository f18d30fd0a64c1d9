/*
 * Holds the show-more/show-less state of one list section, identified by key, and reports each
 * toggle to a callback.
 */
package bbc.mobile.news.v3.ui.adapters.chrome;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;

public class Expand implements Diffable {
    private final String key;
    private final Callback callback;
    /**
     * Starts false, so a new Expand shows as collapsed.
     */
    private boolean expanded;

    public Expand(String key, Callback callback) {
        this.key = key;
        this.callback = callback;
    }

    boolean isExpanded() {
        return expanded;
    }

    void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Fires on every call, even when the value is unchanged; the callback must be non-null.
        callback.onExpandStateChanged(expanded);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Expand)) return false;
        Expand expand = (Expand) o;
        // Only key counts, so flipping expanded does not make contentsTheSame report a change.
        return Objects.equals(key, expand.key);
    }

    @Override
    public int hashCode() {

        return Objects.hash(key);
    }

    @Override
    public boolean itemTheSame(@NotNull Diffable diffable) {
        return Expand.class == diffable.getClass();
    }

    @Override
    public boolean contentsTheSame(@NotNull Diffable diffable) {
        return equals(diffable);
    }

    public interface Callback {
        void onExpandStateChanged(boolean expanded);
    }
}
