/*
 * Bundles the ad unit and advert configuration providers injected by Dagger, so ad code can
 * resolve ad unit ids and DFP custom targeting through one object.
 */
package bbc.mobile.news.v3.common.ads;

import androidx.annotation.Nullable;

import bbc.mobile.news.v3.common.provider.AdUnitProvider;
import bbc.mobile.news.v3.common.provider.AdvertConfigurationProvider;

import java.util.HashMap;

import javax.inject.Inject;

public class AdDataHelper {
    private final AdUnitProvider adUnitProvider;
    private final AdvertConfigurationProvider advertConfigurationProvider;

    @Inject
    public AdDataHelper(AdUnitProvider adUnitProvider, AdvertConfigurationProvider advertConfigurationProvider) {
        this.adUnitProvider = adUnitProvider;
        this.advertConfigurationProvider = advertConfigurationProvider;
    }

    public String getAdUnitId(boolean secondLevel, String[] ids) {
        // Delegates directly, so the result depends entirely on how AdUnitProvider handles
        // secondLevel and ids.
        return adUnitProvider.getAdUnitId(secondLevel, ids);
    }

    public AdvertConfigurationProvider getAdvertConfigurationProvider() {
        return advertConfigurationProvider;
    }

    @Nullable
    public HashMap<String, Object> getDFPCustomTargeting() {
        // When no configuration is loaded, an empty mutable map is returned instead of null;
        // otherwise the configuration's own map reference is returned directly.
        if (advertConfigurationProvider.getAdvertConfiguration() == null) { // prevent NPE
            return new HashMap<>();
        } else {
            return advertConfigurationProvider.getAdvertConfiguration().getCustomTargeting();
        }
    }
}
