/*
 * Stand-in for the Optimizely Android SDK's OptimizelyManager (the SDK is not served and its
 * experiment service can't be had). It keeps the SDK key, loads the bundled datafile on
 * initialize, and keeps and logs the conversion events tracked after that; nothing is sent and no
 * experiment is decided. Events tracked before initialize are dropped.
 */
package com.optimizely.ab.android.sdk;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class OptimizelyManager {
    private static final String TAG = "OptimizelyManager";

    private final String sdkKey;
    private volatile String datafile;
    public final List<String> trackedEvents = new CopyOnWriteArrayList<>();

    public OptimizelyManager(String sdkKey) {
        this.sdkKey = sdkKey;
    }

    public void initialize(Context context, int datafileRes) {
        try (InputStream in = context.getResources().openRawResource(datafileRes)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            datafile = out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            Log.e(TAG, "Datafile could not be read", e);
        }
    }

    public boolean isInitialized() {
        return datafile != null;
    }

    public void track(String eventName) {
        if (!isInitialized()) {
            Log.w(TAG, "Not initialised, event dropped: " + eventName);
            return;
        }
        trackedEvents.add(eventName);
        Log.d(TAG, "track " + eventName + " (" + sdkKey + ")");
    }
}
