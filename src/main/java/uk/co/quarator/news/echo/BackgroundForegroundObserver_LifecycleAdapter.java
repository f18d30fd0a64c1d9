/*
 * Routes Android lifecycle events to a BackgroundForegroundObserver. ON_START calls onForeground,
 * ON_STOP calls onBackground, and every other event is ignored.
 */
package uk.co.quarator.news.echo;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BackgroundForegroundObserver_LifecycleAdapter implements GeneratedAdapter {
    final BackgroundForegroundObserver observer;

    BackgroundForegroundObserver_LifecycleAdapter(BackgroundForegroundObserver backgroundForegroundObserver) {
        this.observer = backgroundForegroundObserver;
    }

    @Override
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        // The observer has no handler for every event, so the any-event pass does nothing.
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            // When a logger is present, the call is made only if approveCall allows it. Without a
            // logger, the call goes straight through.
            if (!hasLogger || methodCallsLogger.approveCall("onForeground", 1)) {
                this.observer.onForeground();
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || methodCallsLogger.approveCall("onBackground", 1)) {
                this.observer.onBackground();
            }
        }
    }
}
