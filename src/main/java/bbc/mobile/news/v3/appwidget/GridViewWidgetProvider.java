/*
 * Drives the grid-style news widget. onUpdate builds each widget's RemoteViews, pointing its list
 * at GridWidgetService with that widget's id, setting a title from preferences and wiring click
 * targets. forceWidgetUpdate refreshes one widget's list and then re-runs onUpdate for that id.
 * Row taps come back as broadcasts to onReceive, which reads the tapped item and launches its
 * article. Dependencies are injected at the start of every onReceive, before the base class
 * dispatches to onUpdate.
 */
package bbc.mobile.news.v3.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import androidx.core.app.TaskStackBuilder;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.Navigation;
import bbc.mobile.news.v3.app.TopLevelActivity;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.ui.index.IndexLauncher;
import bbc.mobile.news.v3.util.ScreenLauncherUtils;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import uk.co.quarator.rubik.uiaction.Action;
import uk.co.quarator.rubik.uiaction.MultiArticleData;
import uk.co.quarator.rubik.uiaction.Screen;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public class GridViewWidgetProvider extends BaseViewWidgetProvider {

    public static final String TAG = GridViewWidgetProvider.class.getSimpleName();
    /**
     * Key for the serialized item that each row's fill-in intent carries and onReceive reads back.
     */
    public static final String EXTRA_ITEM = "extraItem";
    public static final String EXTRA_IS_VIDEO_WALL_ENABLED = "extraIsVideoWallEnabled";

    @Inject
    DefaultContentProvider defaultContentProvider;

    @Inject
    ScreenLauncherContract.Launcher screenLauncher;

    /**
     * Binds the title tap once the default content emits; a null section binds nothing. The click
     * opens a back stack of the top-level screen with the section index above it. Using
     * appWidgetId as the request code keeps one widget's PendingIntent from replacing another's.
     */
    private void bindTitleClickIntent(
        final Context context, final String sectionId, final int appWidgetId, final RemoteViews remoteViews) {
        defaultContentProvider.getDefaultContent().subscribe(
            response -> {
                if (sectionId == null) {
                    return;
                }

                if (response.getId().equals(sectionId)) {
                    final Intent intent = TopLevelActivity.createIntent(context, sectionId);

                    PendingIntent pendingIntent = PendingIntent
                        .getActivity(context, intent.hashCode(), intent, 0);
                }

                // deep intent stack for grid
                final Intent indexIntent =
                    new IndexLauncher().intent(sectionId, null, Navigation.ReferralSource.NONE);

                final PendingIntent gridPendingIntent =
                    TaskStackBuilder.create(context)
                        .addNextIntent(TopLevelActivity.createIntent(context))
                        .addNextIntent(indexIntent)
                        .getPendingIntent(appWidgetId, 0);

                if (gridPendingIntent != null) {
                    remoteViews.setOnClickPendingIntent(R.id.widget_title, gridPendingIntent);
                }
            });
    }

    public static void forceWidgetUpdate(Context context, int appWidgetId) {
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // Refreshes the rows first, through the factory's onDataSetChanged. It then broadcasts an
        // update addressed only to this provider and this one id, so onUpdate rebuilds the
        // widget's frame and title.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_news_list);

        //trigger a generic update for this widget
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .setComponent(new ComponentName(context, GridViewWidgetProvider.class))
            .setPackage(context.getPackageName())
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] { appWidgetId }));
    }

    public void onReceive(final Context context, final Intent intent) {
        // Injection must come before super.onReceive, which dispatches update broadcasts to
        // onUpdate, where defaultContentProvider is used.
        AndroidInjection.inject(this, context);
        super.onReceive(context, intent);

        if (intent.getAction().equals(
            context.getString(R.string.action_grid_widget_item_clicked))) {

            // The item arrives from the fill-in intent built in AppRemoteViewsFactory.getViewAt.
            final ItemContent item = (ItemContent) intent.getSerializableExtra(EXTRA_ITEM);

            // Opens the tapped article as a card action sourced from the widget, with empty
            // multi-article data.
            screenLauncher.launch(context, new ScreenLauncherContract.Request(
                Action.CARD,
                new Screen.Widget(),
                new Screen.Article(
                    item.getId(),
                    ScreenLauncherUtils.toArticleMetadata(item),
                    MultiArticleData.empty()
                )
            ));
        }
    }

    public void onUpdate(
        final Context context,
        final AppWidgetManager appWidgetManager,
        final int[] appWidgetIds) {

        // Each id gets a fresh RemoteViews; apart from the item-click template, nothing is shared
        // between widgets.
        for (int i = 0; i < appWidgetIds.length; i++) {

            final int appWidgetId = appWidgetIds[i];

            final RemoteViews remoteViews = new RemoteViews(
                context.getPackageName(),
                R.layout.widget_gridview);

            // Set up the intent that starts the GridWidgetService, which will
            // provide the views for this collection.

            final Intent remoteAdapterIntent =
                new Intent(context, GridWidgetService.class);

            remoteAdapterIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);

            // The system treats intents that differ only in extras as equal, so a per-widget Uri
            // such as "/widget/7" gives each widget its own factory rather than a shared one.
            remoteAdapterIntent.setData(Uri.parse("/widget/" + appWidgetId));

            // Set the adapter
            remoteViews.setRemoteAdapter(R.id.widget_news_list, remoteAdapterIntent);

            // Set empty view
            remoteViews.setEmptyView(R.id.widget_news_list, R.id.widgetEmptyView);

            // Set widget title
            String widgetTitle = context
                .getSharedPreferences("widget_shared_name",
                    Context.MODE_PRIVATE)
                .getString(String.valueOf(appWidgetId),
                    context
                        .getString(R.string.navigation_top_stories));

            // The title falls back to the top stories string when nothing is saved under this
            // widget's id.
            remoteViews.setTextViewText(R.id.widget_title, widgetTitle);

            // Configure on empty intent
            String sectionId = SharedPreferencesManager.getWidgetSharedPreferences(context).getString(String.valueOf(appWidgetId), null);
            // Only the my-news section gets the no-topics handling for its empty view.
            if ("/newsapps/news/my_news".equals(sectionId)) {
                WidgetProviderUtils.showNoTopicsIfEmpty(context, remoteViews, R.id.widgetEmptyView);
            }

            bindTitleClickIntent(context, sectionId, appWidgetId, remoteViews);

            //templated intent for item clicks
            final Intent templateIntent = new Intent(context, GridViewWidgetProvider.class);
            templateIntent.setAction(context.getString(R.string.action_grid_widget_item_clicked));
            // All widgets share this template (request code 0, FLAG_UPDATE_CURRENT); each row's
            // fill-in intent supplies EXTRA_ITEM and the video-wall flag.
            templateIntent.setData(Uri.parse(templateIntent.toUri(Intent.URI_INTENT_SCHEME)));

            remoteViews.setPendingIntentTemplate(R.id.widget_news_list, PendingIntent
                .getBroadcast(context, 0, templateIntent, PendingIntent.FLAG_UPDATE_CURRENT));

            final Intent headerIntent = TopLevelActivity.createIntent(context);
            final PendingIntent headerPendingIntent =
                PendingIntent.getActivity(context, headerIntent.hashCode(), headerIntent, 0);
            remoteViews.setOnClickPendingIntent(R.id.bbc_blocks, headerPendingIntent);

            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }

    public String getStyleConst() {
        return "list";
    }
}
