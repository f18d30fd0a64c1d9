/*
 * Immutable holder that keeps a DiffUtil result together with the items value it belongs to, so
 * both travel as one object; instances come only from the static from factory because the
 * constructor is private.
 */
package bbc.mobile.news.v3.ui.adapters.common.diff;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

public class DiffResultWrapper<T> {
    private final DiffUtil.DiffResult diffResult;
    private final T items;

    private DiffResultWrapper(@NonNull final DiffUtil.DiffResult diffResult, @NonNull final T items) {
        this.diffResult = diffResult;
        this.items = items;
    }

    public static <T> DiffResultWrapper<T> from(DiffUtil.DiffResult diffResult, @NonNull final T items) {
        return new DiffResultWrapper<>(diffResult, items);
    }

    @NonNull
    public DiffUtil.DiffResult getDiffResult() {
        return diffResult;
    }

    @NonNull
    public T getItems() {
        return items;
    }
}
