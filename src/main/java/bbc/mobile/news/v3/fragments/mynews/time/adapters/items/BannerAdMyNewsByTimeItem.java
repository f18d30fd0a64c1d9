/*
 * A banner advert slot that carries no data: diffing matches any two BannerAdMyNewsByTimeItem
 * instances as one item, and their contents always count as unchanged.
 */
package bbc.mobile.news.v3.fragments.mynews.time.adapters.items;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;

/**
 * The place of a banner advert among the stories.
 */
public class BannerAdMyNewsByTimeItem implements Diffable {

    @Override
    public boolean itemTheSame(@NotNull Diffable diffable) {
        return diffable instanceof BannerAdMyNewsByTimeItem;
    }

    @Override
    public boolean contentsTheSame(@NotNull Diffable diffable) {
        return true;
    }
}
