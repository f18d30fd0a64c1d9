package bbc.mobile.news.v3.ui.adapters.chrome;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;

/**
 * The copyright line at the foot of a list.
 */
public class Copyright implements Diffable {

    @Override
    public boolean itemTheSame(@NotNull Diffable diffable) {
        return diffable instanceof Copyright;
    }

    @Override
    public boolean contentsTheSame(@NotNull Diffable diffable) {
        return true;
    }
}
