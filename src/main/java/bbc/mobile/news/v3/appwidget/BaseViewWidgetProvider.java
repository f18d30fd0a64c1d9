/*
 * Base for widget providers that removes per-widget settings when a widget goes away and mirrors
 * whether any widget exists into a shared flag. Subclasses only add a style constant.
 */
package bbc.mobile.news.v3.appwidget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.SharedPreferences;

import bbc.mobile.news.v3.common.util.SharedPreferencesManager;

public abstract class BaseViewWidgetProvider extends AppWidgetProvider {


    public abstract String getStyleConst();

    /**
     * Each deleted id's entries are removed from both stores, keyed by the id's string; for
     * example, id 12 clears key "12" for both the saved section and the saved title.
     */
    public void onDeleted(final Context context, final int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);

        final SharedPreferences sectionsSharedPreferences = SharedPreferencesManager.getWidgetSharedPreferences(context);
        final SharedPreferences titleSharedPreferences = context.getSharedPreferences("widget_shared_name", Context.MODE_PRIVATE);
        for (final int appWidgetId : appWidgetIds) {
            sectionsSharedPreferences.edit().remove(String.valueOf(appWidgetId)).apply();
            titleSharedPreferences.edit().remove(String.valueOf(appWidgetId)).apply();
        }
    }

    public void onDisabled(final Context context) {
        super.onDisabled(context);
        SharedPreferencesManager.setWidgetEnabled(false);
    }

    public void onEnabled(final Context context) {
        super.onEnabled(context);
        SharedPreferencesManager.setWidgetEnabled(true);
    }
}
