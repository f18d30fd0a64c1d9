/*
 * Supplies the dependency-injection bindings for the advert layer, wired so that advertising is
 * switched off. Every status flag reads false, the ad unit provider and the ad view provider
 * factory yield null, and newstream ads come from NoopNewstreamAdProvider. Most bindings need no
 * inputs. The exception is AdDataHelper, which takes the ad unit provider and the configuration
 * provider bound in this module, so Dagger resolves those two first.
 */
package bbc.mobile.news.v3.ads.common;

import bbc.mobile.news.v3.ads.common.config.AdvertConfiguration;
import bbc.mobile.news.v3.ads.common.interstitials.InterstitialAdvertManager;
import bbc.mobile.news.v3.ads.common.renderers.InterstitialManager;
import bbc.mobile.news.v3.ads.common.widget.FragmentAdvertHelper;
import bbc.mobile.news.v3.common.ads.AdDataHelper;
import bbc.mobile.news.v3.common.ads.AdvertConfigurationInterface;
import bbc.mobile.news.v3.common.ads.FragmentAdvertHelperInterface;
import bbc.mobile.news.v3.common.ads.widget.AdViewProvider;
import bbc.mobile.news.v3.common.ads.widget.AdViewProviderFactory;
import bbc.mobile.news.v3.common.managers.InterstitialAdvertManagerInterface;
import bbc.mobile.news.v3.common.provider.AdUnitProvider;
import bbc.mobile.news.v3.common.provider.AdvertConfigurationProvider;
import bbc.mobile.news.v3.common.provider.AdvertStatusProvider;
import bbc.mobile.news.v3.model.app.newstream.NewstreamAdProvider;
import bbc.mobile.news.v3.model.app.newstream.NoopNewstreamAdProvider;

import dagger.Provides;

@dagger.Module
public abstract class AdvertModule {

    @Provides
    static AdvertConfigurationProvider provideAdvertConfiguration() {
        // reload() does nothing, and getAdvertConfiguration() builds a fresh AdvertConfiguration
        // from null on every call. Callers therefore get a new configuration object each time, and
        // reloading changes nothing.
        return new AdvertConfigurationProvider() {
            @Override
            public void reload() {

            }

            @Override
            public AdvertConfigurationInterface getAdvertConfiguration() {
                return new AdvertConfiguration(null);
            }
        };
    }

    @Provides
    static FragmentAdvertHelperInterface provideFragmentAdvertHelper() {
        return new FragmentAdvertHelper();
    }

    @Provides
    static InterstitialManager provideInterstitialManager() {
        return new InterstitialManager();
    }

    @Provides
    static AdViewProviderFactory provideAdViewProviderFactory() {
        return new AdViewProviderFactory() {
            @Override
            public AdViewProvider getAdViewProvider() {
                // Dagger's non-null check applies only to the factory object this method returns,
                // not to what the factory yields, so callers of getAdViewProvider() receive null.
                return null;
            }
        };
    }

    @Provides
    static AdUnitProvider provideAdUnitProvider() {
        return new AdUnitProvider() {
            @Override
            public String getAdUnitId(boolean isTablet) {
                // Both overloads return null whatever the tablet flag or test device list, so
                // AdDataHelper, which is given this provider, gets no ad unit id from it.
                return null;
            }

            @Override
            public String getAdUnitId(boolean isTablet, String[] testDevices) {
                return null;
            }
        };
    }

    @Provides
    static InterstitialAdvertManagerInterface provideInterstitialAdvertManager() {
        return new InterstitialAdvertManager();
    }

    @Provides
    static AdvertStatusProvider provideAdvertStatusProvider() {
        // Every flag reads false: the global switch and the article, index, video pre-roll and
        // interstitial switches. Any code that gates ads on this provider sees them all off.
        return new AdvertStatusProvider() {
            @Override
            public boolean getAdsEnabled() {
                return false;
            }

            @Override
            public boolean getArticleAdsEnabled() {
                return false;
            }

            @Override
            public boolean getIndexAdsEnabled() {
                return false;
            }

            @Override
            public boolean getVideoPreRollAdsEnabled() {
                return false;
            }

            @Override
            public boolean getInterstitialAdsEnabled() {
                return false;
            }
        };
    }

    @Provides
    static NewstreamAdProvider provideNewstreamAdProvider() {
        return new NoopNewstreamAdProvider();
    }

    /**
     * Dagger passes in the AdUnitProvider and AdvertConfigurationProvider from the bindings above.
     * The method carries no scope annotation, so a new AdDataHelper is built for each request.
     */
    @Provides
    static AdDataHelper provideAdDataHelper(AdUnitProvider adUnitProvider, AdvertConfigurationProvider advertConfigurationProvider) {
        return new AdDataHelper(adUnitProvider, advertConfigurationProvider);
    }
}
