package channelsupport;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.os.Build;

import uk.co.quarator.news.push.PushService;

/**
 * Turns a channel configuration into a system channel: NOISY alerts with the configured sound (the
 * default sound when none), QUIET and AUDIO channels are silent, DISABLED ones show nothing.
 */
@TargetApi(Build.VERSION_CODES.O)
public final class NotificationChannelFactory {

    public static NotificationChannel createChannel(PushService.ChannelConfiguration configuration) {
        int importance;
        switch (configuration.getPriority()) {
            case NOISY: importance = NotificationManager.IMPORTANCE_HIGH; break;
            case QUIET: importance = NotificationManager.IMPORTANCE_DEFAULT; break;
            case AUDIO: importance = NotificationManager.IMPORTANCE_LOW; break;
            default: importance = NotificationManager.IMPORTANCE_NONE;
        }
        NotificationChannel channel = new NotificationChannel(configuration.getId(), configuration.getName(), importance);
        if (configuration.getPriority() != PushService.ChannelConfiguration.Priority.NOISY) {
            channel.setSound(null, null);
        } else if (configuration.getSoundUri() != null) {
            channel.setSound(configuration.getSoundUri(), new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
        }
        return channel;
    }
}
