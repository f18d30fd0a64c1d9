/*
 * Creates or removes Android notification channels from a list of push channel configurations, and
 * does so only on API 26 and above. The public create and delete methods check the running SDK
 * version and then call the TargetApi-annotated workers. Each worker fetches NotificationManager
 * and returns without acting if it is unavailable. createChannels builds the channel of each
 * enabled configuration through the factory, and it deletes the existing channel of each disabled
 * one; deleteChannels removes every listed channel by id.
 */
package uk.co.quarator.news.push.channel;

import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import java.util.List;

import channelsupport.NotificationChannelFactory;

import uk.co.quarator.news.push.PushService;

public final class NotificationChannelConfigurator {

    /**
     * Callers must already be on API 26 or above, because the annotation only quiets lint and does
     * no version check; delete is the entry point that checks.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static void deleteChannels(final Context context, List<PushService.ChannelConfiguration> channelConfigurations) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // With a null manager there is nothing to act on, so no channel is touched.
        if (notificationManager == null) {
            return;
        }

        for (PushService.ChannelConfiguration channel : channelConfigurations) {
            notificationManager.deleteNotificationChannel(channel.getId());
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    public static void createChannels(final Context context, List<PushService.ChannelConfiguration> channelConfigurations) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager == null) {
            return;
        }

        for (PushService.ChannelConfiguration channel : channelConfigurations) {
            // Disabled entries are removed rather than skipped, so a channel created on an earlier
            // run disappears once its configuration turns it off.
            if (channel.enabled()) {
                notificationManager.createNotificationChannel(NotificationChannelFactory.createChannel(channel));
            } else {
                // Deletion is tried only when the system reports an existing channel with that id.
                if (notificationManager.getNotificationChannel(channel.getId()) != null) {
                    notificationManager.deleteNotificationChannel(channel.getId());
                }
            }
        }
    }

    public static void create(final Context context, List<PushService.ChannelConfiguration> channelConfigurations) {
        // Notification channels do not exist below API 26, so this call does nothing there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannels(context, channelConfigurations);
        }
    }

    public static void delete(final Context context, List<PushService.ChannelConfiguration> channelConfigurations) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            deleteChannels(context, channelConfigurations);
        }
    }
}
