/*
 * Keeps a repeating widget-refresh alarm in step with a stored widget-enabled preference.
 * overrideWidgetPreference fills in that preference from the grid and headline widget instances
 * currently placed. updateWidgetAlarm schedules an alarm that starts SyncEventService with the
 * update-widgets action, but only while the preference is true, and unscheduleWidgetAlarm cancels
 * it. Both alarm methods build the same service PendingIntent (same component, action and request
 * code 0), and that match is what lets the cancel find the scheduled alarm.
 */
package bbc.mobile.news.v3.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import bbc.mobile.news.v3.appwidget.GridViewWidgetProvider;
import bbc.mobile.news.v3.appwidget.HeadlineViewWidgetProvider;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.provider.SyncEventIntentsImpl;
import bbc.mobile.news.v3.provider.SyncEventService;

public class WidgetAlarmUtils {
    private static final String TAG = "WidgetAlarmUtils";

    public WidgetAlarmUtils() {
        new SyncEventIntentsImpl();
    }

    public static void overrideWidgetPreference(Context context) {
        // Runs only when no value has been stored yet, so a preference that already exists is
        // never overwritten here.
        if (!SharedPreferencesManager.hasWidgetEnabledKey()) {
            int gridViewWidgetIDs[] = AppWidgetManager.getInstance(context)
                    .getAppWidgetIds(new ComponentName(context, GridViewWidgetProvider.class));
            int headlinesViewWidgetIDs[] = AppWidgetManager.getInstance(context)
                    .getAppWidgetIds(new ComponentName(context,
                            HeadlineViewWidgetProvider.class));

            // Counts widget instances of both providers together; e.g. 0 grid ids and 2 headline
            // ids gives 2 > 0, so the preference becomes true.
            if (gridViewWidgetIDs.length + headlinesViewWidgetIDs.length > 0) {
                SharedPreferencesManager.setWidgetEnabled(true);
            } else {
                SharedPreferencesManager.setWidgetEnabled(false);
            }
        }
    }

    public static void unscheduleWidgetAlarm(Context context) {
        BBCLog.d(TAG, "unscheduleWidgetAlarm");
        final Intent i = new Intent(context, SyncEventService.class)
                .setAction(SyncEventService.ACTION_UPDATE_WIDGETS);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // AlarmManager cancels by PendingIntent equality, so this intent must keep the same
        // target, action and request code as the one in updateWidgetAlarm.
        am.cancel(PendingIntent
                .getService(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT));
    }

    /**
     * Schedules a repeating alarm for widget updates
     */
    public static void updateWidgetAlarm(Context context) {
        if (SharedPreferencesManager.getWidgetEnabled()) {
            try {
                AlarmManager am =
                        (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                Intent i = new Intent(context, SyncEventService.class)
                        .setAction(SyncEventService.ACTION_UPDATE_WIDGETS);
                // ELAPSED_REALTIME does not wake the device. The first run fires at once, then
                // repeats every stored period in milliseconds. Scheduling again with an equal
                // PendingIntent replaces the earlier alarm rather than adding a second one.
                am.setRepeating(AlarmManager.ELAPSED_REALTIME,
                        SystemClock.elapsedRealtime(), Long.valueOf(SharedPreferencesManager.getWidgetUpdatePeriod()),
                        PendingIntent.getService(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT));
            } catch (SecurityException e) {
                // A SecurityException from the alarm service is only logged, so the method returns
                // without an alarm set.
                BBCLog.e(TAG, e.getMessage());
            }
        }
    }
}
