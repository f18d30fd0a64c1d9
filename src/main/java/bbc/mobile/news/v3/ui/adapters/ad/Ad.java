package bbc.mobile.news.v3.ui.adapters.ad;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;

/**
 * The place of an advert in a list: flavour 0 is a banner, 1 an MPU.
 */
public class Ad implements Diffable {

    private final int flavour;

    public Ad(int flavour) {
        this.flavour = flavour;
    }

    public int getFlavour() {
        return flavour;
    }

    @Override
    public boolean itemTheSame(@NotNull Diffable diffable) {
        return diffable instanceof Ad && ((Ad) diffable).flavour == flavour;
    }

    @Override
    public boolean contentsTheSame(@NotNull Diffable diffable) {
        return true;
    }
}
