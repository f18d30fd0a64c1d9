// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// the Android side of the media notification: its buttons send broadcasts, which come back to a
// BroadcastObserver as the user's requests.
package uk.co.quarator.smpan.audio.notification.androidNotificationSystem;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

import uk.co.quarator.smpan.audio.notification.NotificationObserver;

public final class NotificationSystemImpl {
    public static final String ACTION_PLAY = "uk.co.quarator.smpan.notification.PLAY";
    public static final String ACTION_PAUSE = "uk.co.quarator.smpan.notification.PAUSE";
    public static final String ACTION_STOP = "uk.co.quarator.smpan.notification.STOP";

    private NotificationSystemImpl() {
    }

    public interface BroadcastInterface {
        void register(BroadcastObserver observer);

        void unregister(BroadcastObserver observer);

        /** What a notification button sends for the action. */
        PendingIntent pendingIntent(String action);

        final class BroadcastObserver {
            private final NotificationObserver notificationObserver;

            public BroadcastObserver(NotificationObserver notificationObserver) {
                this.notificationObserver = notificationObserver;
            }

            public void onBroadcast(String action) {
                if (ACTION_PLAY.equals(action)) notificationObserver.play();
                else if (ACTION_PAUSE.equals(action)) notificationObserver.pause();
                else if (ACTION_STOP.equals(action)) notificationObserver.stop();
            }
        }
    }

    /** Broadcasts within the app, through the given context. */
    public static BroadcastInterface broadcastInterface(Context context) {
        return new BroadcastInterface() {
            private final Map<BroadcastObserver, BroadcastReceiver> receivers = new HashMap<>();

            @Override
            public void register(BroadcastObserver observer) {
                if (receivers.containsKey(observer)) return;
                BroadcastReceiver receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        observer.onBroadcast(intent.getAction());
                    }
                };
                IntentFilter filter = new IntentFilter(ACTION_PLAY);
                filter.addAction(ACTION_PAUSE);
                filter.addAction(ACTION_STOP);
                ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
                receivers.put(observer, receiver);
            }

            @Override
            public void unregister(BroadcastObserver observer) {
                BroadcastReceiver receiver = receivers.remove(observer);
                if (receiver != null) context.unregisterReceiver(receiver);
            }

            @Override
            public PendingIntent pendingIntent(String action) {
                Intent intent = new Intent(action).setPackage(context.getPackageName());
                return PendingIntent.getBroadcast(context, action.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE);
            }
        };
    }
}
