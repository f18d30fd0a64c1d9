/*
 * Hosts the widget list's row factories. After injecting its four dependencies in onCreate, it
 * builds one AppRemoteViewsFactory per request, passing the normal and inverse row layouts and the
 * caller's Intent so the factory can read the widget id.
 */
package bbc.mobile.news.v3.appwidget;

import android.content.Intent;
import android.widget.RemoteViewsService;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.images.ImageIdTransformer;
import bbc.mobile.news.v3.common.managers.FollowedItemManager;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.android.AndroidInjection;

import javax.inject.Inject;
import javax.inject.Named;

public class GridWidgetService extends RemoteViewsService {

    @Inject
    ImageIdTransformer imageIdTransformer;

    @Inject
    FollowedItemManager followedItemManager;

    @Inject
    @Named("item-fetcher-with-cache")
    ItemFetcher<ItemContent> itemFetcher;

    @Inject
    FeatureSetProvider featureSetProvider;

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    public RemoteViewsFactory onGetViewFactory(final Intent intent) {
        return new AppRemoteViewsFactory(this, imageIdTransformer, followedItemManager,
                itemFetcher, featureSetProvider, intent,
            R.layout.widget_gridview_item, R.layout.widget_gridview_item_inverse);
    }
}
