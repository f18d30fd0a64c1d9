/*
 * Picks the fragment factory for an ad by its runtime type: image and video ads get factories
 * carrying the given index, and any other value, null included, throws IllegalArgumentException.
 */
package bbc.mobile.news.v3.ui.newstream.items.ads;

import bbc.mobile.news.v3.model.app.newstream.NewstreamAd;
import bbc.mobile.news.v3.model.app.newstream.NewstreamImageAd;
import bbc.mobile.news.v3.model.app.newstream.NewstreamVideoAd;
import bbc.mobile.news.v3.ui.fragment.ParcelableFragmentFactory;

public class AdFragmentFactory {

    public static ParcelableFragmentFactory getFragmentFactory(final NewstreamAd ad, int index) {

        if (ad instanceof NewstreamImageAd) {

            return ImageAdFragment.ImageAdFragmentFactory.newInstance(index);

        } else if (ad instanceof NewstreamVideoAd) {

            return VideoAdFragment.VideoAdFragmentFactory.newInstance(index);
        }

        // A null ad fails both instanceof checks and ends here.
        throw new IllegalArgumentException("Unexpected ad format");
    }

}
