/*
 * Supplies the rows of a home-screen widget's collection view to RemoteViewsService.
 * onDataSetChanged looks up the section saved for this widget id, fetches its responses on an IO
 * thread and blocks until they arrive, replacing the shared items list. getCount and getViewAt
 * then read that list, picking one of two row layouts per item and loading its image
 * synchronously. A video-wall flag computed on each refresh travels with every row's click intent.
 */
package bbc.mobile.news.v3.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.images.ImageIdTransformer;
import bbc.mobile.news.v3.common.managers.FollowManagerItemManager;
import bbc.mobile.news.v3.common.managers.FollowedItemManager;
import bbc.mobile.news.v3.common.managers.ItemCollectionManager;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.common.util.InternalTypes;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.model.content.ItemContent;

import com.squareup.picasso.Picasso;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

class AppRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    private static final String TAG = AppRemoteViewsFactory.class.getSimpleName();

    private final Context context;
    private final int appWidgetId;
    private final List<ItemCollectionManager.Response> items = new ArrayList<>();
    private final int itemLayoutId, inverseItemLayoutId;
    private final ImageIdTransformer imageIdTransformer;
    private final FollowedItemManager followedItemManager;
    private final ItemFetcher<ItemContent> itemFetcher;
    private final FeatureSetProvider featureSetProvider;
    /**
     * Written by the fetch callback and copied into each row's fill-in intent; it keeps its
     * previous value when a fetch fails.
     */
    private boolean isVideoWallEnabled;

    public AppRemoteViewsFactory(final Context context,
                                 final ImageIdTransformer imageIdTransformer,
                                 final FollowedItemManager followedItemManager,
                                 final ItemFetcher<ItemContent> itemFetcher,
                                 final FeatureSetProvider featureSetProvider,
                                 final Intent intent,
                                 final int itemLayoutId,
                                 final int inverseItemLayoutId) {
        this.context = context;
        this.appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);

        this.itemLayoutId = itemLayoutId;
        this.inverseItemLayoutId = inverseItemLayoutId;
        this.imageIdTransformer = imageIdTransformer;
        this.followedItemManager = followedItemManager;
        this.itemFetcher = itemFetcher;
        this.featureSetProvider = featureSetProvider;
    }

    /**
     * Picks the width handed to the image transformer. In landscape it uses the widget's maximum
     * width option, otherwise its minimum, both read from the options Bundle the host keeps for
     * this id.
     */
    private int getWidgetWidth(int appWidgetId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            AppWidgetManager mgr = AppWidgetManager.getInstance(context);
            Bundle bundle = mgr.getAppWidgetOptions(appWidgetId);
            if (context.getResources()
                    .getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                return bundle.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH);
            } else {
                return bundle.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
            }
        }

        //default widget width
        return 294;
    }

    private boolean isWideLayoutSupported() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) && !isTablet();
    }

    public int getCount() {
        return items.size();
    }

    public RemoteViews getViewAt(final int position) {
        // Guards against a position past the end of the list, which can occur if items shrank
        // after the host last read the count; it returns null instead of throwing.
        if (items.size() <= position) {
            return null;
        }

        final ItemContent item = items.get(position).getContent();
        final ItemCollectionManager.Request request = items.get(position).getRequest();

        final RemoteViews items;
        // Media-format items use the inverse layout and all others use the normal one, which is
        // why getViewTypeCount reports two.
        if (InternalTypes.isMediaFormat(this.items.get(position).getContent().getFormat())) {
            items = new RemoteViews(context.getPackageName(), inverseItemLayoutId);
        } else {
            items = new RemoteViews(context.getPackageName(), itemLayoutId);
        }

        // Set first so the placeholder remains whenever the item has no index image or the
        // download fails.
        items.setImageViewResource(R.id.image, R.drawable.widget_image_placeholder);

        if (item.getIndexImage() != null) {
            String url = imageIdTransformer.transform(item.getIndexImage().getId(),
                    getWidgetWidth(appWidgetId));
            try {
                // Picasso's get() downloads on the calling thread, so the row is complete when
                // returned. An IOException is only printed, and the placeholder stays.
                Bitmap bitmap = Picasso.with(context).load(url).get();
                items.setImageViewBitmap(R.id.image, bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        items.setTextViewText(R.id.headline, item.getShortName());

        String category = null;
        // Rows from a followed-item request show the followed item's name, others show their homed
        // collection's name, and with neither the category is cleared.
        if (request instanceof FollowManagerItemManager.FollowModelRequest) {
            category = ((FollowManagerItemManager.FollowModelRequest) request).getFollowedItem().getName();
        } else if (item.getHomedCollection() != null) {
            category = item.getHomedCollection().getName();
        }

        items.setTextViewText(R.id.category, category);

        // The host merges this intent into the template PendingIntent set in
        // GridViewWidgetProvider.onUpdate, so a tap reaches its onReceive with EXTRA_ITEM set.
        final Intent fillIntent = new Intent();
        fillIntent.putExtra(GridViewWidgetProvider.EXTRA_ITEM, item);
        fillIntent.putExtra(GridViewWidgetProvider.EXTRA_IS_VIDEO_WALL_ENABLED, isVideoWallEnabled);
        items.setOnClickFillInIntent(R.id.gridWidgetItem, fillIntent);
        return items;
    }

    public RemoteViews getLoadingView() {
        return null;
    }

    public int getViewTypeCount() {
        return 2;
    }

    public long getItemId(int position) {
        // Ids are positions, declared stable through hasStableIds; for example, row 3 reports id 3
        // whatever item it holds after a refresh.
        return position;
    }

    public boolean hasStableIds() {
        return true;
    }

    public void onCreate() {
        //resources will be loaded on onDataSetChanged cb
    }

    /**
     * The host treats the data as ready once this returns, so the method waits on a one-count
     * latch that both the success and the error callback release.
     */
    public void onDataSetChanged() {
        //Data should be updated here.
        String sectionId =
                SharedPreferencesManager.getWidgetSharedPreferences(context).getString(String.valueOf(appWidgetId), null);

        // With no section saved for this widget, the whole widget is replaced by the error layout
        // and items keep their previous contents.
        if (sectionId == null) {
            //To handle data source not yet available - use this view until we have data
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_error);
            appWidgetManager.updateAppWidget(appWidgetId, views);
            return;
        }

        // observeOn uses an executor that runs tasks inline, so the callbacks execute on the IO
        // thread. countDown followed by await gives the waiting thread a consistent view of items
        // and isVideoWallEnabled.
        final CountDownLatch latch = new CountDownLatch(1);
        new WidgetDataProvider(followedItemManager, itemFetcher, featureSetProvider)
                .fetchResponseWrapper(sectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(Runnable::run))
                .subscribe(responseWrapper -> {
                    // Requires both that the response offers a video wall and that the device
                    // supports the wide layout (Jelly Bean or later, not a tablet).
                    isVideoWallEnabled = responseWrapper.isVideowallAvailable() && isWideLayoutSupported();
                    // A null response list leaves the earlier items in place rather than emptying
                    // the widget.
                    if (responseWrapper.getResponses() != null) {
                        items.clear();
                        items.addAll(responseWrapper.getResponses());
                    } else {
                        BBCLog.v(TAG, "items is null");
                    }
                    latch.countDown();
                }, throwable -> {
                    BBCLog.w(TAG, "Error fetching content for widget: " + throwable.getMessage());
                    latch.countDown();
                });

        try {
            latch.await();
        } catch (InterruptedException e) {
            BBCLog.d(TAG, "Interrupted while fetching data");
        }
    }

    public void onDestroy() {
        items.clear();
    }

    private boolean isTablet() {
        return context.getResources().getBoolean(R.bool.is_tablet);
    }
}
