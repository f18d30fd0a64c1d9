/*
 * When the device has no connection, shows a long snackbar on the given view. Its message and its
 * settings action depend on whether airplane mode is on, and the method returns whether the
 * snackbar was shown.
 */
package bbc.mobile.news.v3.util;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.ui.widget.BBCSnackbar;

import com.google.android.material.snackbar.Snackbar;

import uk.co.quarator.rubik.common.CommonNetworkUtil;

public class NetworkNotificationDisplayer {

    private final Context context;
    private final CommonNetworkUtil networkUtil;

    public NetworkNotificationDisplayer(Context context){
        this.context = context;
        networkUtil = new CommonNetworkUtil(context);
    }

    public boolean triggerConnectivityReminder(final View view){
        // Read before the connectivity check and captured as final, so the snackbar text and the
        // click action agree even if airplane mode changes before the tap.
        final boolean airplaneModeEnabled = networkUtil.isAirplaneModeOn();
        if(!networkUtil.isConnected()){

                BBCSnackbar.make(view, airplaneModeEnabled?context.getString(R.string.airplane_mode_warning):context.getString(R.string.not_connected_internet_warning), Snackbar.LENGTH_LONG)
                        .setAction(context.getString(R.string.action_settings), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // With airplane mode on, the action opens airplane-mode settings
                                // with extra hints passed to the settings screen. Otherwise it
                                // opens the main settings screen.
                                if (airplaneModeEnabled) {
                                    Intent intent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
                                    intent.putExtra(":android:show_fragment", "com.android.settings.AirplaneModeSettings");
                                    intent.putExtra(":android:no_headers", true);
                                    context.startActivity(intent);
                                } else {
                                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                    context.startActivity(intent);
                                }

                            }
                        })
                        .show();

            return true;
        } else {
            return false;
        }
    }
}
