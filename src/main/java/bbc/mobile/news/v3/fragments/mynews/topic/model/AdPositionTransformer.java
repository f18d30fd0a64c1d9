/*
 * Inserts a banner ad and an MPU ad between topic groups, at positions read from the advert
 * configuration for the current layout type. apply rebuilds the list in place, so the caller's
 * list reference ends up holding the result.
 */
package bbc.mobile.news.v3.fragments.mynews.topic.model;

import bbc.mobile.news.v3.common.provider.AdvertConfigurationProvider;
import bbc.mobile.news.v3.fragments.mynews.topic.ByTopicTypeDelegate;
import bbc.mobile.news.v3.fragments.mynews.topic.model.group.AdFactory;

import java.util.ArrayList;
import java.util.List;

public class AdPositionTransformer implements Component.Transformer {
    private final ByTopicTypeDelegate delegate;
    private final AdvertConfigurationProvider advertConfigurationProvider;

    public AdPositionTransformer(ByTopicTypeDelegate delegate, AdvertConfigurationProvider advertConfigurationProvider) {
        this.delegate = delegate;
        this.advertConfigurationProvider = advertConfigurationProvider;
    }

    /**
     * Returns -1 when no advert configuration is loaded; no loop index equals -2, so no banner is
     * added.
     */
    private int getBannerPosition() {
        if (advertConfigurationProvider.getAdvertConfiguration() != null) {
            return advertConfigurationProvider.getAdvertConfiguration().getAdsMyNewsByTopicBannerPosition(isCompact(), isCarousel());
        } else {
            return -1;
        }
    }

    private int getMpuPosition() {
        if (advertConfigurationProvider.getAdvertConfiguration() != null) {
            return advertConfigurationProvider.getAdvertConfiguration().getAdsMyNewsByTopicMpuPosition(isCompact(), isCarousel());
        } else {
            return -1;
        }
    }

    private boolean isCarousel() {
        return delegate.getType() == ByTopicTypeDelegate.NAVIGATION_TYPE_CAROUSEL;
    }

    private boolean isCompact() {
        return delegate.getType() == ByTopicTypeDelegate.NAVIGATION_TYPE_COMPACT;
    }

    @Override
    public void apply(List<Group> groups) {
        List<Group> groupsWithAds = new ArrayList<>();
        // Positions count groups from 1, and an ad goes right after the group at index position -
        // 1. With banner 2, MPU 4 and groups G0 to G4, the result is G0, G1, banner, G2, G3, MPU,
        // G4. A position of 0 or past the list size adds nothing.
        int adBanPositionInt = getBannerPosition();
        int adMpuPositionInt = getMpuPosition();

        for (int i = 0, size = groups.size(); i < size; i++) {
            groupsWithAds.add(groups.get(i));
            if (i == (adBanPositionInt - 1)) {
                groupsWithAds.add(AdFactory.createBannerAd());
            } else if (i == (adMpuPositionInt - 1)) {
                groupsWithAds.add(AdFactory.createMpuAd());
            }
        }

        groups.clear();
        groups.addAll(groupsWithAds);
    }
}
