// Stand-in for Urban Airship's UAirship (the Airship SDK is not served): takes off at once on this device,
// runs the ready callbacks, then creates the channel (a local id kept in SharedPreferences; no server).
package com.urbanairship;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.push.PushManager;

import java.util.ArrayList;
import java.util.List;

public class UAirship {
    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    private static UAirship shared;
    private static final List<OnReadyCallback> waiting = new ArrayList<>();

    private final PushManager pushManager;
    private final AirshipChannel channel;
    private final PrivacyManager privacyManager;

    private UAirship(Application application, AirshipConfigOptions options) {
        SharedPreferences store = application.getSharedPreferences("com.urbanairship", Context.MODE_PRIVATE);
        pushManager = new PushManager(application, store);
        channel = new AirshipChannel(store);
        privacyManager = new PrivacyManager(options.analyticsEnabled ? PrivacyManager.FEATURE_ANALYTICS : 0);
    }

    public static void takeOff(Application application, AirshipConfigOptions options, OnReadyCallback callback) {
        List<OnReadyCallback> callbacks;
        synchronized (UAirship.class) {
            shared = new UAirship(application, options);
            callbacks = new ArrayList<>(waiting);
            waiting.clear();
        }
        callback.onAirshipReady(shared);
        for (OnReadyCallback waitingCallback : callbacks) waitingCallback.onAirshipReady(shared);
        shared.channel.register();
    }

    public static synchronized UAirship shared() {
        if (shared == null) throw new IllegalStateException("takeOff must be called before shared()");
        return shared;
    }

    /** Runs the callback now when Airship has taken off, otherwise at take-off. */
    public static void shared(OnReadyCallback callback) {
        UAirship airship;
        synchronized (UAirship.class) {
            airship = shared;
            if (airship == null) waiting.add(callback);
        }
        if (airship != null) callback.onAirshipReady(airship);
    }

    public PushManager getPushManager() { return pushManager; }
    public AirshipChannel getChannel() { return channel; }
    public PrivacyManager getPrivacyManager() { return privacyManager; }
}
