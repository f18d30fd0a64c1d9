package bbc.mobile.news.v3.fragments.mynews.time.adapters.items;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;

/**
 * The row at the end of the stories that asks for more.
 */
public class LoadingMyNewsByTimeItem implements Diffable {

    @Override
    public boolean itemTheSame(@NotNull Diffable diffable) {
        return diffable instanceof LoadingMyNewsByTimeItem;
    }

    @Override
    public boolean contentsTheSame(@NotNull Diffable diffable) {
        return true;
    }
}
