package bbc.mobile.news.v3.model.app.newstream;

import android.content.Context;

import androidx.annotation.NonNull;

import bbc.mobile.news.v3.common.ads.AdvertConfigurationInterface;
import bbc.mobile.news.v3.common.provider.AdvertStatusProvider;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p/>
 * Abstraction for obtaining {@link NewstreamAd}s for use in the newstream.
 * Calling code should use <code>hasLoaded()</code> if appropriate to ensure correct results have
 * been obtained.
 * <p/>
 */
public interface NewstreamAdProvider {

    /**
     * Gets an advert.
     *
     * @param position The position of the ad
     * @return The advert matching the given position, or null if none available.
     */
    NewstreamAd getAd(int position);

    /**
     * Gets a list of the current adverts.
     *
     * @return current adverts.
     */
    List<NewstreamAd> getAds();

    /**
     * Have the adverts generated after a loadAds method call?
     *
     * @return true if they have been loaded/attempted, otherwise false
     */
    boolean hasLoaded();

    /**
     * Loads adverts.
     *
     * @return Will not be null
     */
    @NonNull
    Observable<NewstreamAd> loadAds(Context context, AdvertStatusProvider advertStatusProvider,
                                    AdvertConfigurationInterface advertConfig,
                                    String newstreamTitle, List<NewstreamItem> items);

    /**
     * Loading should not be assumed to have happened until after this call.
     * This allows loading to subsequently take place.
     */
    void reset();
}
