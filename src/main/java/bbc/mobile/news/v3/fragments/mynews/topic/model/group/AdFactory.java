/*
 * Builds list groups that each hold a single ad entry and never refresh. Each factory method wraps
 * a new Ad, made with a different constructor argument, in a private AdGroup. That ad is the
 * group's only child, and it decides the group's equality and hash, so two groups are equal when
 * their ads are.
 */
package bbc.mobile.news.v3.fragments.mynews.topic.model.group;

import bbc.mobile.news.v3.fragments.mynews.topic.model.Group;
import bbc.mobile.news.v3.ui.adapters.ad.Ad;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;

public final class AdFactory {

    public static Group createBannerAd() {
        return new AdGroup(new Ad(0));
    }

    public static Group createMpuAd() {
        return new AdGroup(new Ad(1));
    }

    private static class AdGroup implements Group {

        private final List<Diffable> children = new ArrayList<>();

        @Override
        public void update() {
            // nothing to update
        }

        @Override
        public boolean itemTheSame(@NotNull Diffable other) {
            // Any two ad groups count as the same list slot by class alone; contentsTheSame then
            // compares the ads, so replacing one ad with another shows as a content change in that
            // slot.
            return AdGroup.class == other.getClass();
        }

        @Override
        public boolean contentsTheSame(@NotNull Diffable other) {
            return equals(other);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AdGroup)) return false;
            AdGroup adGroup = (AdGroup) o;
            // Index 0 always exists because the only constructor adds exactly one child.
            return Objects.equals(children.get(0), adGroup.children.get(0));
        }

        @Override
        public List<Diffable> getChildren() {
            return children;
        }

        @Override
        public int hashCode() {
            return Objects.hash(children.get(0));
        }

        private AdGroup(Diffable ad) {
            children.add(ad);
        }
    }

}
