package bbc.mobile.news.v3.common.provider;

import androidx.annotation.Nullable;

import bbc.mobile.news.v3.common.ads.AdvertConfigurationInterface;

/**
 * Interface declaring method for obtaining the currently loaded Advert Configuration.
 */
public interface AdvertConfigurationProvider {
    /**
     * This method fetches the current advert configuration if it has been loaded, otherwise it
     * should return null.
     *
     * @return The current AdvertConfigurationInterface, or null.
     */
    @Nullable
    AdvertConfigurationInterface getAdvertConfiguration();

    /**
     * Nothing is returned here, so getAdvertConfiguration() must still be checked for null
     * afterwards.
     */
    void reload();
}
