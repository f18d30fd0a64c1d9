/*
 * Handles left and right scroll taps from the headline widget on IntentService's worker thread,
 * one intent at a time. It reads the widget id, finds which provider class owns that widget, moves
 * the stored position for that id by one, saves it and asks that provider to redraw. Redelivery is
 * turned on, so an intent cut short by process death is delivered again.
 */
package bbc.mobile.news.v3.appwidget;

import android.app.IntentService;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class HeadlineWidgetService extends IntentService {
    private static final String widgetLeftAction = HeadlineWidgetService.class.getCanonicalName() + ".widgetLeft";
    private static final String widgetRightAction = HeadlineWidgetService.class.getCanonicalName() + ".widgetRight";

    public HeadlineWidgetService() {
        super("SyncEventService");
        setIntentRedelivery(true);
    }

    /**
     * The service serves both grid and headline widgets, so it picks the provider by class name;
     * any other class name leads to no update.
     */
    private void notifyWidgetUpdated(String widgetId, String widgetProviderClassName) {
        if (GridViewWidgetProvider.class.getName().equals(widgetProviderClassName)) {
            GridViewWidgetProvider.forceWidgetUpdate(this, Integer.valueOf(widgetId));
        } else if (HeadlineViewWidgetProvider.class.getName().equals(widgetProviderClassName)) {
            HeadlineViewWidgetProvider.forceWidgetUpdate(this, Integer.valueOf(widgetId));
        }
    }

    public static Intent scrollWidgetLeft(Context context) {
        return new Intent(context, HeadlineWidgetService.class).setAction(widgetLeftAction);
    }

    public static Intent scrollWidgetRight(Context context) {
        return new Intent(context, HeadlineWidgetService.class).setAction(widgetRightAction);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (widgetLeftAction.equals(intent.getAction())
                || widgetRightAction.equals(intent.getAction())) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);

            String widgetId = intent.getStringExtra(AppWidgetManager.EXTRA_APPWIDGET_ID);
            // Intents without a widget id are dropped before any lookup.
            if (widgetId == null) {
                return;
            }

            String widgetProviderClassName = appWidgetManager.getAppWidgetInfo(Integer.valueOf(widgetId)).provider.getClassName();

            // Determine the new position
            SharedPreferences positionPrefs = getSharedPreferences("widget_shared_position", Context.MODE_PRIVATE);
            // The position is not kept in range here: from a stored 0, a left tap saves -1, which
            // the provider wraps to the last item.
            int position = positionPrefs.getInt(widgetId, 0);

            if (widgetRightAction.equals(intent.getAction())) {
                ++position;
            } else {
                --position;
            }

            // Save the new position
            positionPrefs.edit().putInt(String.valueOf(widgetId), position).commit();

            // commit writes synchronously, so the new position is saved before the provider is
            // asked to read it.
            notifyWidgetUpdated(widgetId, widgetProviderClassName);
        }
    }
}
