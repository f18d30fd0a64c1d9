/*
 * Coordinates push registration by wiring a PushProvider to three configurators and the test
 * settings. setUp builds the notification channels from legacy mode and the legacy configurator,
 * then hands every configurator and the credentials to the provider. enable() and disable()
 * forward to the provider and store each emitted flag as the configured preference. start()
 * enables push on launch unless a legacy device has it switched off.
 */
package uk.co.quarator.news.push;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import pushsupport.TestSettings;

import timber.log.Timber;

import uk.co.quarator.news.push.channel.NotificationChannelConfigurator;

class PushServiceImpl implements PushService {
    private final PushProvider pushProvider;
    private final PushProvider.CredentialsProvider credentialsProvider;
    private final PushService.ChannelProvider channelProvider;
    private final TestSettings testSettings;
    private final PushService.InternalConfigurator internalConfigurator;
    private final PushService.LegacyConfigurator legacyConfigurator;
    private final PushService.TestConfigurator testConfigurator;

    PushServiceImpl(PushProvider pushProvider, PushProvider.CredentialsProvider credentialsProvider,
                    PushService.ChannelProvider channelProvider,
                    TestSettings testSettings,
                    PushService.InternalConfigurator internalConfigurator,
                    PushService.LegacyConfigurator legacyConfigurator,
                    PushService.TestConfigurator testConfigurator) {
        this.pushProvider = pushProvider;
        this.credentialsProvider = credentialsProvider;
        this.channelProvider = channelProvider;
        this.testSettings = testSettings;
        this.internalConfigurator = internalConfigurator;
        this.legacyConfigurator = legacyConfigurator;
        this.testConfigurator = testConfigurator;
    }

    @Override
    public Observable<Boolean> disable() {
        // The provider's emitted Boolean becomes the stored enabled flag. It is written only as
        // items arrive after the returned Observable is subscribed.
        return pushProvider.disable().doOnNext(internalConfigurator::setConfiguredEnabled);
    }

    @Override
    public Observable<Boolean> enable() {
        // The tags come from TestSettings, so in test mode the sandbox tag is registered along
        // with the regular one.
        return pushProvider.enable(testSettings.getTags()).doOnNext(internalConfigurator::setConfiguredEnabled);
    }

    @Override
    public Observable<Boolean> isNotificationSettingChanged() {
        // True when the provider's state no longer matches the stored preference.
        return Observable.fromCallable(() -> internalConfigurator.isEnabled() != legacyConfigurator.isConfiguredEnabled());
    }

    @Override
    public Configurator getConfigurator() {
        return internalConfigurator;
    }

    @Override
    public LegacyConfigurator getLegacyConfigurator() {
        return legacyConfigurator;
    }

    @Override
    public TestConfigurator getTestConfigurator() {
        return testConfigurator;
    }

    @Override
    public void setStatsCollectionEnabled(boolean enabled) {
        pushProvider.setStatsCollectionEnabled(enabled);
    }

    @Override
    public void setUp(Context context, boolean enableAnalytics, UIConfigurator uiConfigurator){
        // Channels are created before the provider is set up. The channel set depends on legacy
        // mode and is given the legacy configurator.
        NotificationChannelConfigurator.create(context, channelProvider.channels(internalConfigurator.isLegacyConfiguration(), legacyConfigurator));
        pushProvider.setUp(uiConfigurator, internalConfigurator, legacyConfigurator, testConfigurator, credentialsProvider, enableAnalytics);
    }

    @Override
    public void start() {
        // On O and later, push is always enabled here; on older devices, only when the stored
        // preference (true by default) allows it. The work runs on the io scheduler, and errors
        // are only logged, not rethrown.
        if (!internalConfigurator.isLegacyConfiguration() || legacyConfigurator.isConfiguredEnabled()) {
            enable().subscribeOn(Schedulers.io())
                    .subscribe((Boolean registered) -> {
                        // no-op
                    }, throwable ->
                            Timber.e("Push failed to start.  Error was %s", throwable.getMessage()));
        }
    }
}
