package bbc.mobile.news.v3.ads.common.widget;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import bbc.mobile.news.v3.common.ads.AdCallback;
import bbc.mobile.news.v3.common.ads.FragmentAdvertHelperInterface;
import bbc.mobile.news.v3.model.content.ItemContent;

/**
 * The adverts of a content fragment. Adverts are off in this app (AdvertModule binds no-op
 * providers), so no advert is ever added to a fragment.
 */
public class FragmentAdvertHelper implements FragmentAdvertHelperInterface {

    @Override
    public void setItemContent(ItemContent item) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onSetUserVisibleHint(boolean visible) {
    }

    @Override
    public void addBannerAdToViewGroup(ViewGroup adContainer) {
    }

    @Override
    public void addMpuAdToViewGroup(ViewGroup adContainer) {
    }

    @Override
    public void onDestroyView() {
    }

    @Override
    public void initialiseAndHideAdverts(LayoutInflater inflater, boolean tabletLayoutEnabled, ItemContent item, AdCallback listener) {
    }
}
