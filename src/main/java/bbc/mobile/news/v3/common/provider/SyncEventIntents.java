package bbc.mobile.news.v3.common.provider;

import android.content.Context;
import android.content.Intent;

/**
 * This only builds the Intent. The caller sends it once syncing finishes so that the widgets
 * update.
 */
public interface SyncEventIntents {

    /**
     * This gets an {@link Intent} that is used to notify the app that the widgets should be updated
     * This should be sent to the app once all the relevant data has been synced.
     * @param context The application context
     * @return The Intent that will update the app widgets
     */
    Intent updateAllWidgets(final Context context);

}
