/*
 * Connects the app's push abstraction to the Urban Airship SDK. setUp builds AirshipConfigOptions
 * from the credentials and the test mode, then calls UAirship.takeOff. When the SDK is ready,
 * configureAirship attaches the notification and channel listeners and installs
 * AirshipNotificationProviderImpl. For each message, that provider sets the tap intent, picks the
 * sound or the channel through a BuilderExtender, and applies a big-text style. enable and disable
 * chain PushManagerRx observables: they flip the user-notification flag, then sync or clear the
 * channel tags, then emit the resulting enabled flag.
 */
package uk.co.quarator.news.push.urbanairship;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.PrivacyManager;
import com.urbanairship.UAirship;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.channel.TagEditor;
import com.urbanairship.push.PushManager;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.notifications.AirshipNotificationProvider;
import com.urbanairship.push.notifications.NotificationArguments;
import com.urbanairship.push.notifications.StyleNotificationExtender;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import airshipsupport.ChannelListener;
import airshipsupport.DeviceFilter;
import airshipsupport.MessageUtils;
import airshipsupport.NotificationListener;
import airshipsupport.PushActionData;
import airshipsupport.PushException;

import timber.log.Timber;

import uk.co.quarator.news.push.PushProvider;
import uk.co.quarator.news.push.PushService;

public class UrbanAirshipPushProvider implements PushProvider {
    /**
     * Strategy for adjusting a notification builder: soundNotification says whether the message
     * carries sound according to MessageUtils.hasSound, and playSound is the user's legacy sound
     * setting.
     */
    public interface BuilderExtender {
        void extend(@NonNull NotificationCompat.Builder builder, PushService.UIConfigurator uiConfigurator, boolean soundNotification, boolean playSound);
    }

    @SuppressWarnings("deprecation")
    public static class SoundExtender implements BuilderExtender {

        @Override
        public void extend(@NonNull NotificationCompat.Builder builder, PushService.UIConfigurator uiConfigurator, boolean soundNotification, boolean playSound) {
            // The sound file is set only when the message has sound and the user setting allows
            // it; otherwise the builder keeps its existing sound.
            if (soundNotification && playSound) {
                builder.setSound(uiConfigurator.notificationSoundFile());
            }
        }
    }

    public static class ChannelIdExtender implements BuilderExtender {

        @Override
        public void extend(@NonNull NotificationCompat.Builder builder, PushService.UIConfigurator uiConfigurator, boolean soundNotification, boolean playSound) {
            // Only the message's sound flag decides the channel here; playSound is ignored, so the
            // user's sound setting does not affect which channel is used.
            if (soundNotification) {
                builder.setChannelId(uiConfigurator.channelIdWithSound());
            } else {
                builder.setChannelId(uiConfigurator.channelIdNoSound());
            }
        }
    }

    public static class AirshipNotificationProviderImpl extends AirshipNotificationProvider {

        public final PushService.UIConfigurator uiConfigurator;

        public final PushService.LegacyConfigurator legacyConfigurator;

        /**
         * Chosen once, at construction, from the running SDK version.
         */
        public final BuilderExtender channelExtender;

        public AirshipNotificationProviderImpl(@NonNull Context context, PushService.UIConfigurator uiConfigurator, PushService.LegacyConfigurator legacyConfigurator, AirshipConfigOptions configOptions) {
            super(context, configOptions);
            this.uiConfigurator = uiConfigurator;
            this.legacyConfigurator = legacyConfigurator;

            // Before API 26 the sound is set on the notification itself; from 26 on it is chosen via the channel.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                this.channelExtender = new SoundExtender();
            } else {
                this.channelExtender = new ChannelIdExtender();
            }

            // The icon and the accent colour apply to every notification this provider builds.
            setSmallIcon(uiConfigurator.icon());
            setDefaultAccentColor(uiConfigurator.colourInt());
        }

        @Override
        @NonNull
        public NotificationCompat.Builder onExtendBuilder(@NonNull Context context, @NonNull NotificationCompat.Builder builder, @NonNull NotificationArguments arguments) throws PushException {

            PushMessage message = arguments.getMessage();
            // The action data built from the message and the notification id feeds the
            // PendingIntent that opens when the notification is tapped.
            PushActionData actionData = PushActionData.from(message, arguments.getNotificationId());
            PendingIntent pendingIntent = uiConfigurator.pendingIntent(actionData);
            builder.setContentIntent(pendingIntent);

            channelExtender.extend(builder, uiConfigurator, MessageUtils.hasSound(message), legacyConfigurator.isNotificationSound());

            // The big-text default shows the full alert text; StyleNotificationExtender uses it
            // only when the message defines no style of its own.
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle()
                    .bigText(arguments.getMessage().getAlert());

            StyleNotificationExtender styleExtender = new StyleNotificationExtender(context, message).setDefaultStyle(bigTextStyle);
            builder.extend(styleExtender);

            return builder;
        }
    }

    /**
     * Set by init and null until then; setUp, enable and disable all read it, so init must run
     * first.
     */
    public Context context;

    @Override
    public String name() {
        return "Urban Airship";
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }

    /**
     * Returns true only when the flag actually changed; for example, enabling while already
     * enabled writes nothing and returns false.
     */
    public final boolean setNotificationsEnabled(PushManager pushManager, boolean enabled) {
        if (pushManager.getUserNotificationsEnabled() != enabled) {
            pushManager.setUserNotificationsEnabled(enabled);
            return true;
        }
        return false;
    }

    private boolean disableNotifications(PushManager instance) {
        return setNotificationsEnabled(instance, false);
    }

    private boolean enableNotifications(PushManager instance) {
        return setNotificationsEnabled(instance, true);
    }

    @Nullable
    @Override
    public String deviceIdentifier() {
        return UAirship.shared().getChannel().getId();
    }

    @Override
    public boolean isPushEnabled() {
        return UAirship.shared().getPushManager().getUserNotificationsEnabled();
    }

    @Override
    public Observable<Boolean> disable() {
        // Each switchMap ignores the value emitted before it and only orders the steps: disable,
        // clear the tags, then report the flag.
        return PushManagerRx.observe(context, pushManager -> disableNotifications(pushManager))
                .switchMap(o -> clearTagsObservable(o))
                .switchMap(o -> emitEnabledState(o));
    }

    @Override
    public Observable<Boolean> enable(List<String> tags) {
        // Same sequence as disable, but with the supplied tags synced; the final value is read
        // live from the SDK rather than taken from the earlier booleans.
        return PushManagerRx.observe(context, pushManager -> enableNotifications(pushManager))
                .switchMap(o -> syncTagsObservable(tags, o))
                .switchMap(o -> emitEnabledStatus(o));
    }

    /**
     * The argument is ignored; the emitted value is read fresh from the shared push manager.
     */
    public static ObservableSource emitEnabledStatus(Object o) throws Exception {
        return Observable.just(UAirship.shared().getPushManager().getUserNotificationsEnabled());
    }

    public static ObservableSource emitEnabledState(Object o) throws Exception {
        return Observable.just(UAirship.shared().getPushManager().getUserNotificationsEnabled());
    }

    private ObservableSource clearTagsObservable(Object o) throws Exception {
        return PushManagerRx.observe(context, pushManager -> clearTags(pushManager));
    }

    /**
     * The pushManager argument is not used; clearing is done by syncing an empty list.
     */
    public static boolean clearTags(PushManager pushManager) {
        ArrayList<String> noTags = new ArrayList<>();
        return syncTags(noTags);
    }

    private ObservableSource syncTagsObservable(List<String> tags, Object o) throws Exception {
        return PushManagerRx.observe(context, pushManager -> syncTagsFor(tags, pushManager));
    }

    public static boolean syncTagsFor(List<String> tags, PushManager pushManager) {
        return syncTags(tags);
    }

    @Override
    public boolean canDeviceSupportPush() {
        // Push counts as supported unless DeviceFilter blocks this manufacturer and model pair.
        return !DeviceFilter.isBlocked(Build.MANUFACTURER, Build.MODEL);
    }

    @Override
    public void setUp(PushService.UIConfigurator uiConfigurator, PushService.Configurator configurator, PushService.LegacyConfigurator legacyConfigurator, PushService.TestConfigurator testConfigurator, PushProvider.CredentialsProvider credentialsProvider, boolean enableAnalytics) {
        @NonNull AirshipCredentials credentials = (AirshipCredentials) credentialsProvider.create(testConfigurator);
        // Test mode sets inProduction to false, so the SDK uses the development key pair; channel
        // capture is turned off.
        AirshipConfigOptions airshipConfigOptions = new AirshipConfigOptions.Builder()
                .setProductionAppKey(credentials.getProductionAppKey())
                .setProductionAppSecret(credentials.getProductionAppSecret())
                .setDevelopmentAppKey(credentials.getDevelopmentAppKey())
                .setDevelopmentAppSecret(credentials.getDevelopmentAppSecret())
                .setInProduction(!testConfigurator.isTestMode())
                .setAnalyticsEnabled(enableAnalytics)
                .setChannelCaptureEnabled(false)
                .build();
        // takeOff needs the Application; the callback runs once the SDK is ready, and only then
        // are the listeners and the notification provider attached.
        UAirship.takeOff(((Application) context.getApplicationContext()),
                airshipConfigOptions,
                airship -> configureAirship(uiConfigurator, legacyConfigurator, airshipConfigOptions, airship));
    }

    private void configureAirship(PushService.UIConfigurator uiConfigurator, PushService.LegacyConfigurator legacyConfigurator,
                          AirshipConfigOptions airshipConfigOptions, UAirship airship) {
        PushManager shared = airship.getPushManager();
        shared.setNotificationListener(new NotificationListener(context));
        AirshipChannel channel = airship.getChannel();
        channel.addChannelListener(new ChannelListener(context));
        shared.setNotificationProvider(new AirshipNotificationProviderImpl(context, uiConfigurator, legacyConfigurator, airshipConfigOptions));
        Timber.d("Urban airship ready.  Channel ID is: %s", airship.getChannel().getId());
    }

    @Override
    public void setStatsCollectionEnabled(boolean enabled) {
        // Only the analytics feature is switched in the privacy manager; the other features keep
        // their state.
        if (enabled) {
            UAirship.shared().getPrivacyManager().enable(PrivacyManager.FEATURE_ANALYTICS);
        } else {
            UAirship.shared().getPrivacyManager().disable(PrivacyManager.FEATURE_ANALYTICS);
        }
    }

    public static boolean syncTags(@NonNull List<String> tags) {
        AirshipChannel channel = UAirship.shared().getChannel();
        // Tags are compared as sets, so order and duplicates do not count; for example, [a, b, a]
        // against the existing {a, b} counts as no change and nothing is written.
        final boolean tagsChanged = !channel.getTags().equals(new HashSet<>(tags));
        if (tagsChanged) {
            TagEditor tagEditor = channel.editTags();
            // An empty list clears the tags through the editor; a non-empty list replaces the set
            // through channel.setTags, and the editor is then applied with no edits on it.
            if (tags.isEmpty()) {
                tagEditor.clear();
            } else {
                channel.setTags(new HashSet<>(tags));
            }
            tagEditor.apply();
        }
        return tagsChanged;
    }
}
