package uk.co.quarator.news.push;

import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import io.reactivex.Observable;

import java.util.List;

import uk.co.quarator.news.push.analytics.Analytics;

/**
 * Push notification entry point; instances come from Factory, which also picks the provider.
 */
public interface PushService {

    interface Dependencies {
        Analytics getAnalytics();
    }

    interface Factory {
        PushService create(Context context, ChannelProvider channelProvider, PushProvider.CredentialsProvider credentialsProvider, PushService.ConfigurationStore configurationStore);
    }

    /**
     * enableAnalytics turns the push provider's analytics on or off; uiConfigurator supplies the
     * notification's appearance.
     */
    void setUp(final Context context, final boolean enableAnalytics, UIConfigurator uiConfigurator);

    void start();

    Observable<Boolean> enable();

    Observable<Boolean> disable();

    Observable<Boolean> isNotificationSettingChanged();

    Configurator getConfigurator();

    LegacyConfigurator getLegacyConfigurator();

    TestConfigurator getTestConfigurator();

    void setStatsCollectionEnabled(boolean enabled);

    interface PendingIntentFactory {
        PendingIntent newInstance(PushProvider.ProviderNotification notification);
    }

    /**
     * icon is a drawable resource id and colourInt a packed colour value, not a resource id.
     * Separate channel ids cover sound on and off.
     */
    interface UIConfigurator {
        @DrawableRes int icon();

        @ColorInt int colourInt();

        String channelIdWithSound();
        String channelIdNoSound();
        Uri notificationSoundFile();

        /**
         * Builds the intent fired when the given notification is tapped.
         */
        PendingIntent pendingIntent(PushProvider.ProviderNotification notification);
    }

    /**
     * Keys are string resource ids rather than literal strings; defVal is returned when nothing is
     * stored.
     */
    interface ConfigurationStore {
        boolean getBoolean(@StringRes int id, boolean defVal);
        String getString(@StringRes int id, String defVal);

        void setBoolean(@StringRes int id, boolean value);
    }

    interface ChannelConfiguration {
        String getId();

        String getName();

        /**
         * Per-channel behaviour; DISABLED stands alongside the other channel levels here.
         */
        enum Priority { AUDIO, DISABLED, QUIET, NOISY }
        Priority getPriority();

        /***
         * null if default notification sound, otherwise the sound.
         */
        @Nullable Uri getSoundUri();
        boolean enabled();
    }

    interface ChannelProvider {
        /**
         *
         * @param overallNotificationsEnabled whether the current application has notifications enabled
         * @return a list of channel configurations that should be applied
         *
         * Ensuring the channel configurations match the user expectations is the responsibility of the client app. eg if you have a sound setting in your app design, you need to reflect that in the channel configuration.
         */
        List<PushService.ChannelConfiguration> channels(Boolean overallNotificationsEnabled, LegacyConfigurator legacyConfigurator);
    }

    interface Configurator {
        boolean isEnabled();
        boolean isSupported();
        boolean isLegacyConfiguration();

        void setNotificationSound(boolean on);
    }

    /**
     * Adds a setter kept off the public Configurator that getConfigurator returns.
     */
    interface InternalConfigurator extends Configurator {
        void setConfiguredEnabled(boolean isEnabled);
    }

    /**
     * Read-only view of the older settings; the factory backs it with the same ConfigurationStore.
     */
    interface LegacyConfigurator {
        boolean isConfiguredEnabled();
        boolean isNotificationSound();
    }

    /**
     * Values used in test mode. impersonateAndroidNAndLower is read by
     * AndroidVersionHelperCanOverride to make isOAndUp report false.
     */
    interface TestConfigurator {
        String getDeviceIdentifier();
        String getClientKey();
        String getClientSecret();
        boolean impersonateAndroidNAndLower();
        void setImpersonateAndroidNAndLower(boolean impersonate);
        boolean isTestMode();
        String getGCMId();
        String getProviderName();
        String getNotificationTag();
    }
}
