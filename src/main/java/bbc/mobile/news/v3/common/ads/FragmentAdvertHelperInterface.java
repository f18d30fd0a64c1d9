/*
 * Lifecycle-driven contract for a fragment's advert handling: the fragment forwards pause, resume,
 * visibility and view destruction, and supplies the containers that banner and MPU adverts are
 * added to.
 */
package bbc.mobile.news.v3.common.ads;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import bbc.mobile.news.v3.model.content.ItemContent;

public interface FragmentAdvertHelperInterface {
    void setItemContent(ItemContent item);

    void onPause();

    void onResume();

    void onSetUserVisibleHint(boolean visible);

    void addBannerAdToViewGroup(ViewGroup adContainer);

    void addMpuAdToViewGroup(ViewGroup adContainer);

    void onDestroyView();

    void initialiseAndHideAdverts(LayoutInflater inflater, boolean tabletLayoutEnabled, ItemContent item,
                                  AdCallback listener);

}
