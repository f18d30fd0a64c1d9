/*
 * Contract for a pluggable push backend that is set up with the push service's configurators and
 * credentials and then enabled with tags or disabled, each returning an Observable of Boolean.
 * PushServiceFactory calls init right after instantiating a provider. ProviderNotification
 * describes a push as a Parcelable, so it can travel in intent extras as PushEventSender does.
 */
package uk.co.quarator.news.push;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import io.reactivex.Observable;

import java.util.List;

public interface PushProvider {
    void init(Context context);

    /**
     * @return name of the push provider
     */
    String name();

    boolean canDeviceSupportPush();

    boolean isPushEnabled();

    Observable<Boolean> enable(List<String> tags);

    Observable<Boolean> disable();

    /**
     * Get the platform's device identifier from the push provider
     */
    @Nullable
    String deviceIdentifier();

    void setUp(PushService.UIConfigurator uiconfigurator,
               PushService.Configurator configurator,
               PushService.LegacyConfigurator legacyConfigurator,
               PushService.TestConfigurator testConfigurator,
               CredentialsProvider credentialsProvider,
               boolean enableAnalytics);

    void setStatsCollectionEnabled(boolean enabled);

    /**
     * Builds the credentials a provider needs from the test configurator, which exposes a client
     * key and secret.
     */
    interface CredentialsProvider {
        Credentials create(PushService.TestConfigurator testConfigurator);

        interface Credentials {
        }
    }

    interface ProviderNotification extends Parcelable {
        String getAssetId();

        String getAssetUrl();

        String getAssetTitle();

        int getPushId();

        long getDateTime();

        boolean containsImage();
    }
}
