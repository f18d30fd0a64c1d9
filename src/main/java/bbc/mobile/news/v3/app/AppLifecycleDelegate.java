/*
 * Tracks whether the app's UI is in the foreground and tells listeners when that changes. An
 * activity start after a background state fires onForeground once, and a TRIM_MEMORY_UI_HIDDEN
 * trim fires onBackground.
 */
package bbc.mobile.news.v3.app;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.util.HashSet;
import java.util.Set;

final class AppLifecycleDelegate extends ActivityLifecycleCallbacksAdapter implements ComponentCallbacks2 {

    interface Listener {
        void onForeground();

        void onBackground();
    }

    private Set<Listener> listeners = new HashSet<>();
    /**
     * Starts true, so the very first activity start is reported as a change to the foreground.
     */
    private boolean inBackground = true;

    private AppLifecycleDelegate() {
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onActivityStarted(final Activity activity) {
        super.onActivityStarted(activity);
        if (inBackground) {
            inBackground = false;
            // Later starts while already in the foreground, such as moving from one activity to
            // another, skip this loop.
            for (final Listener listener : listeners) {
                listener.onForeground();
            }
        }
    }

    @Override
    public void onTrimMemory(final int level) {
        // Other trim levels leave inBackground unchanged and notify no listener.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            inBackground = true;
            for (final Listener listener : listeners) {
                listener.onBackground();
            }
        }

    }
}
