/*
 * Ad provider that never supplies adverts: lookups yield nothing, loading completes at once with
 * no items, and hasLoaded() stays false even after loadAds.
 */
package bbc.mobile.news.v3.model.app.newstream;

import android.content.Context;

import androidx.annotation.NonNull;

import bbc.mobile.news.v3.common.ads.AdvertConfigurationInterface;
import bbc.mobile.news.v3.common.provider.AdvertStatusProvider;

import io.reactivex.Observable;

import java.util.List;

public class NoopNewstreamAdProvider implements NewstreamAdProvider {

    @Override
    public NewstreamAd getAd(int position) {
        return null;
    }

    @Override
    public List<NewstreamAd> getAds() {
        // Returns null rather than an empty list, so callers must null-check before iterating.
        return null;
    }

    @Override
    public boolean hasLoaded() {
        return false;
    }

    @NonNull
    @Override
    public Observable<NewstreamAd> loadAds(Context context, AdvertStatusProvider advertStatusProvider,
                                           AdvertConfigurationInterface advertConfig, String newstreamTitle,
                                           List<NewstreamItem> items) {
        // Emits no ads and completes immediately; all arguments are ignored.
        return Observable.empty();
    }

    @Override
    public void reset() {
        // Nothing to reset.
    }
}
