/*
 * Builds the explicit intent that makes SyncEventService refresh the widgets recorded in the
 * widget preferences.
 */
package bbc.mobile.news.v3.provider;

import android.content.Context;
import android.content.Intent;

import bbc.mobile.news.v3.common.provider.SyncEventIntents;

public class SyncEventIntentsImpl implements SyncEventIntents {
    @Override
    public Intent updateAllWidgets(Context context) {
        return new Intent(context, SyncEventService.class)
                .setAction(SyncEventService.ACTION_UPDATE_WIDGETS);
    }
}
