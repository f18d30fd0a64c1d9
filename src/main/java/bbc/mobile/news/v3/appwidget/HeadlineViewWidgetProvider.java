/*
 * Renders a home-screen widget that shows one headline at a time from the category saved for each
 * widget id. onUpdate builds a HeadlineViewHolder per id around a new RemoteViews. refresh reads
 * the category, fetches responses through WidgetDataProvider and, when they arrive, binds the
 * buttons, category label and current headline before pushing the views to AppWidgetManager. The
 * current headline comes from a position stored per widget id. HeadlineWidgetService changes that
 * position on left and right taps and calls forceWidgetUpdate, which runs onUpdate again. The
 * injected fields must be set, as onReceive does, before onUpdate reads them.
 */
package bbc.mobile.news.v3.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.RemoteViews;

import androidx.core.app.TaskStackBuilder;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.Navigation;
import bbc.mobile.news.v3.app.PictureGalleryGridActivity;
import bbc.mobile.news.v3.app.TopLevelActivity;
import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.managers.FollowManagerItemManager;
import bbc.mobile.news.v3.common.managers.FollowedItemManager;
import bbc.mobile.news.v3.common.managers.ItemCollectionManager;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.model.app.PolicyModel;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.model.content.ItemContentFormat;
import bbc.mobile.news.v3.ui.index.IndexLauncher;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

/**
 * Provider for the single-headline widget. Holders are kept per widget id in a static map, and each
 * update replaces a widget's holder with one built on a fresh RemoteViews.
 */
public class HeadlineViewWidgetProvider extends BaseViewWidgetProvider {
    /**
     * Sends an explicit ACTION_APPWIDGET_UPDATE broadcast to this provider carrying only the given
     * id, so onUpdate rebuilds just that widget; the component and package make the broadcast
     * reach this receiver alone.
     */
    public static void forceWidgetUpdate(Context context, int widgetId) {
        AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(widgetId, R.id.widget_news_list);

        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new ComponentName(context, HeadlineViewWidgetProvider.class))
                .setPackage(context.getPackageName())
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widgetId}));
    }

	private static final String logTag = HeadlineViewWidgetProvider.class.getSimpleName();

    /**
     * Static so it outlives the provider object that handles a single broadcast; each update for a
     * widget id replaces that id's previous holder.
     */
    private static final HashMap<Integer, HeadlineViewHolder> holdersByWidgetId = new HashMap<>();

    @Override
	public void onReceive(Context context, Intent intent) {
        // Injection has to come first because super.onReceive dispatches update broadcasts to
        // onUpdate, which passes the injected fields to each holder; they would still be null
        // otherwise.
        AndroidInjection.inject(this, context);
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Every update builds a new holder, so its RemoteViews starts empty and carries only the
        // bindings made for this update.
        for (int widgetId : appWidgetIds) {
            RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_headlineview);

            HeadlineViewHolder holder = new HeadlineViewHolder(context, defaultContentProvider, followedItemManager, itemFetcher, rv, widgetId);
            holdersByWidgetId.put(widgetId, holder);

            HeadlineViewHolder currentHolder = holdersByWidgetId.get(widgetId);
            // refresh only starts the fetch, and the views reach the widget later from its
            // subscriber, so the loop does not wait for each widget.
            currentHolder.refresh(context);
        }

        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public String getStyleConst() {
        return "headline";
    }

    /**
     * Package-private so HeadlineViewWidgetProvider_MembersInjector, in the same package, can
     * assign them on every onReceive. The holder takes three of them through its constructor and
     * reads featureSetProvider from this outer instance.
     */
    @Inject AppConfigurationProvider appConfigurationProvider;
    @Inject DefaultContentProvider defaultContentProvider;
    @Inject FollowedItemManager followedItemManager;
    @Inject @Named("item-fetcher-with-cache") ItemFetcher<ItemContent> itemFetcher;
    @Inject FeatureSetProvider featureSetProvider;
    @Inject ScreenLauncherContract.Launcher screenLauncher;

    /**
     * Non-static inner class, so refresh can reach the outer featureSetProvider. One holder owns
     * the RemoteViews and the last fetched responses for a single widget id.
     */
    private class HeadlineViewHolder {
        private final Context context;
        private final DefaultContentProvider defaultContentProvider;

        private final int widgetId;
        private final RemoteViews rv;

        /**
         * Replaced in full on each successful fetch and indexed by getCurrentResponse; empty until
         * the first fetch arrives.
         */
        private final List<ItemCollectionManager.Response> items = new ArrayList<>();

        private final FollowedItemManager followedItemManager;
        private final ItemFetcher<ItemContent> itemFetcher;

        public HeadlineViewHolder(Context context,
                                  DefaultContentProvider defaultContentProvider,
                                  FollowedItemManager followedItemManager,
                                  ItemFetcher<ItemContent> itemFetcher,
                                  RemoteViews rv,
                                  int widgetId) {
            this.context = context;
            this.defaultContentProvider = defaultContentProvider;
            this.followedItemManager = followedItemManager;
            this.itemFetcher = itemFetcher;
            this.widgetId = widgetId;
            this.rv = rv;

            // The loading text stays on the headline if the fetch yields no items, because
            // bindCurrentItem then sets nothing; these views reach the widget only once
            // bindWidgetIntents pushes them.
            this.rv.setTextViewText(R.id.headline, context.getString(R.string.loading_ellipsis));
        }

        public void refresh(final Context context) {
            // The category is saved in the widget preferences under the widget id as a string;
            // with none saved, the widget gets the error layout and nothing is fetched.
            SharedPreferences settings = SharedPreferencesManager.getWidgetSharedPreferences(this.context);
            final String category = settings.getString(String.valueOf(widgetId), null);

            if (category == null) {
                AppWidgetManager.getInstance(this.context).updateAppWidget(widgetId, new RemoteViews(this.context.getPackageName(), R.layout.widget_error));
                return;
            }

            // With no followed topics, the headline shows the no-topics message with a click to my
            // news; the fetch still runs, and with no items that message is left in place.
            if ("/newsapps/news/my_news".equals(category)) {
                WidgetProviderUtils.showNoTopicsIfEmpty(this.context, rv, R.id.headline);
            }

            // Errors are only logged and the views are not pushed, so the widget keeps what it
            // showed before; a null wrapper is skipped the same way.
            new WidgetDataProvider(followedItemManager, itemFetcher, featureSetProvider).fetchResponseWrapper(category).subscribe(widgetContent -> {
                        if (widgetContent != null) {
                            this.items.clear();
                            this.items.addAll(widgetContent.getResponses());
                            bindWidgetIntents(context, category, widgetContent.isVideowallAvailable());
                        }
                    },
                    t -> BBCLog.w(logTag, "Error fetching content for widget: " + t.getMessage()));
        }

        private void bindWidgetIntents(Context context, String category, boolean isVideowallAvailable) {
            Intent bbcBlocks = TopLevelActivity.createIntent(this.context);
            rv.setOnClickPendingIntent(R.id.bbc_blocks, PendingIntent.getActivity(this.context, bbcBlocks.hashCode(), bbcBlocks, 0));

            Intent leftIntent = HeadlineWidgetService.scrollWidgetLeft(this.context);
            leftIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, String.valueOf(widgetId));
            // PendingIntent matching ignores extras, so the per-widget data URI, with the widget
            // id as request code, keeps each widget's scroll intents apart, while left and right
            // stay distinct through their actions. The id is put as a string because
            // HeadlineWidgetService reads it with getStringExtra.
            leftIntent.setData(Uri.parse("bbcnews://appwidget/" + widgetId));
            rv.setOnClickPendingIntent(R.id.headlineWidgetLeftButton, PendingIntent.getService(this.context, widgetId, leftIntent, PendingIntent.FLAG_UPDATE_CURRENT));

            Intent rightIntent = HeadlineWidgetService.scrollWidgetRight(this.context);
            rightIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, String.valueOf(widgetId));
            rightIntent.setData(Uri.parse("bbcnews://appwidget/" + widgetId));
            rv.setOnClickPendingIntent(R.id.headlineWidgetRightButton, PendingIntent.getService(this.context, widgetId, rightIntent, PendingIntent.FLAG_UPDATE_CURRENT));

            // The display name comes from a separate preferences file keyed the same way, falling
            // back to the top stories label.
            SharedPreferences categoryPrefs = this.context.getSharedPreferences("widget_shared_name", Context.MODE_PRIVATE);
            String topicName = categoryPrefs.getString(String.valueOf(widgetId), this.context.getString(R.string.navigation_top_stories));
            rv.setTextViewText(R.id.widget_category, topicName);

            rv.setOnClickPendingIntent(R.id.widget_category, createCategoryIntent(this.context, category, defaultContentProvider, widgetId));

            // Bind headline and category
            bindCurrentItem(context, isVideowallAvailable);

            // Re-render widget
            AppWidgetManager.getInstance(this.context).updateAppWidget(widgetId, rv);
        }

        /**
         * If the category matches a default content id, the click opens the top-level screen on
         * that category. Any other category, including when no default content is available, opens
         * the index screen on a back stack with the top-level screen beneath it.
         */
        private PendingIntent createCategoryIntent(Context context, String category, DefaultContentProvider defaultContentProvider, int requestCode) {
            if (defaultContentProvider != null && defaultContentProvider.getDefaultContentBlocking() != null) {
                for (PolicyModel.DefaultContent.Content content : defaultContentProvider.getDefaultContentBlocking()) {
                    if (content.getId().equals(category)) {
                        return PendingIntent.getActivity(context, requestCode, TopLevelActivity.createIntent(context, category), 0);
                    }
                }
            }

            return TaskStackBuilder.create(context)
                    .addNextIntent(TopLevelActivity.createIntent(context))
                    .addNextIntent(new IndexLauncher().intent(category, null, Navigation.ReferralSource.NONE))
                    .getPendingIntent(requestCode, 0);
        }

        /**
         * Returns null when there are no items. That check must come before the loop, because with
         * size 0 a position of 0 is never below the size and the loop would not end.
         */
        private ItemCollectionManager.Response getCurrentResponse() {
            SharedPreferences positionPrefs = context.getSharedPreferences("widget_shared_position", Context.MODE_PRIVATE);
            int position = positionPrefs.getInt(String.valueOf(widgetId), 0);

            if (items.size() == 0) {
                return null;
            }

            // Wrap the stored position back into the range of the current items
            while (position < 0 || position >= items.size()) {
                // Each pass moves the position by one list length. With 5 items, a stored -6
                // becomes -1 and then 4, and a stored 12 becomes 7 and then 2. The stored value
                // itself is not rewritten.
                if (position < 0) {
                    position = items.size() + position;
                }

                if (position >= items.size()) {
                    position = position - items.size();
                }
            }

            return items.get(position);
        }

        private void bindCurrentItem(Context context, boolean isVideowallAvailable) {
            ItemCollectionManager.Response currentResponse = getCurrentResponse();

            if (currentResponse != null) {
                ItemContent currentItem = currentResponse.getContent();
                ItemCollectionManager.Request request = currentResponse.getRequest();

                if (currentItem != null) {
                    rv.setTextViewText(R.id.headline, currentItem.getName());

                    String categoryName = null;

                    // For followed-item requests the label is the followed topic's name; otherwise
                    // it is the item's homed collection name, or null when it has none, which
                    // clears the label.
                    if (request instanceof FollowManagerItemManager.FollowModelRequest) {
                        FollowManagerItemManager.FollowModelRequest followedItemRequest = (FollowManagerItemManager.FollowModelRequest) request;
                        categoryName = followedItemRequest.getFollowedItem().getName();
                    } else {
                        if (currentItem.getHomedCollection() != null) {
                            categoryName = currentItem.getHomedCollection().getName();
                        }
                    }

                    rv.setTextViewText(R.id.category, categoryName);
                    rv.setOnClickPendingIntent(R.id.headline, createItemIntent(context, currentItem, isVideowallAvailable));
                }
            }
        }

        /**
         * Photo galleries open the gallery grid, and other items get the video wall or article
         * intent from WidgetProviderUtils. The top-level screen sits under the item so back leads
         * there. FLAG_CANCEL_CURRENT with the widget id as request code replaces this widget's
         * earlier headline intent, so a click opens the item now shown.
         */
        private PendingIntent createItemIntent(Context context, ItemContent item, boolean isVideowallAvailable) {
            Intent baseIntent;

            if (ItemContentFormat.PhotoGallery == item.getFormat()) {
                baseIntent = PictureGalleryGridActivity.newInstance(item, true, null);
            } else {
                baseIntent = WidgetProviderUtils.createItemIntent(this.context, item, isVideowallAvailable);
            }

            baseIntent.setAction(Intent.ACTION_VIEW);

            return TaskStackBuilder.create(context)
                    .addNextIntent(TopLevelActivity.createIntent(context))
                    .addNextIntent(baseIntent)
                    .getPendingIntent(widgetId, PendingIntent.FLAG_CANCEL_CURRENT);
        }
    }
}
