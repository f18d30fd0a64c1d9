/*
 * List item that stands for a loading indicator row and carries a size; the no-argument create
 * defaults that size to LARGE.
 */
package bbc.mobile.news.v3.ui.adapters.progress;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.Payloadable;

public class ProgressBar implements Diffable, Payloadable<ProgressBarItemSize> {
    @NonNull
    private final ProgressBarItemSize size;

    private ProgressBar(@NonNull final ProgressBarItemSize size) {
        this.size = size;
    }

    public static ProgressBar create(@NonNull final ProgressBarItemSize size) {
        return new ProgressBar(size);
    }

    public static ProgressBar create() {
        return new ProgressBar(ProgressBarItemSize.LARGE);
    }

    @NonNull
    public ProgressBarItemSize getProgressBarItemSize() {
        return size;
    }

    @Override
    public boolean itemTheSame(@NotNull Diffable diffable) {
        // Any two ProgressBar objects count as the same list item, whatever their sizes.
        return this.getClass() == diffable.getClass();
    }

    @Override
    public boolean contentsTheSame(@NotNull Diffable diffable) {
        // Uses the equals inherited from Object, so contents match only for the same instance; the
        // size is exposed as the payload.
        return this.equals(diffable);
    }

    @Nullable
    @Override
    public ProgressBarItemSize getPayload() {
        return size;
    }
}
