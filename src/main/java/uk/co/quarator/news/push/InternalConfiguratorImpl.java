/*
 * Answers push configuration questions and records push preferences. Enablement and device support
 * are read live from the PushProvider, and legacy mode comes from the Android version check. The
 * two setters write booleans into the shared ConfigurationStore.
 */
package uk.co.quarator.news.push;

import pushsupport.AndroidVersionHelper;

class InternalConfiguratorImpl implements PushService.InternalConfigurator {
    private final PushProvider pushProvider;
    private final PushService.ConfigurationStore configurationStore;
    private final AndroidVersionHelper versionHelper;

    InternalConfiguratorImpl(PushProvider pushProvider,
                     PushService.ConfigurationStore configurationStore,
                     AndroidVersionHelper versionHelper) {
        this.pushProvider = pushProvider;
        this.configurationStore = configurationStore;
        this.versionHelper = versionHelper;
    }

    @Override
    public boolean isEnabled() {
        return pushProvider.isPushEnabled();
    }

    @Override
    public boolean isLegacyConfiguration() {
        // PushServiceImpl uses this to decide whether start() must check the stored preference
        // before enabling push, and to choose notification channels.
        return !versionHelper.isOAndUp();
    }

    @Override
    public boolean isSupported() {
        return pushProvider.canDeviceSupportPush();
    }

    @Override
    public void setConfiguredEnabled(boolean configuredEnabled) {
        // Same key that LegacyConfiguratorImpl reads, so a value set here shows up through
        // the legacy configurator.
        configurationStore.setBoolean(R.string.pref_key_push_notifications, configuredEnabled);
    }

    @Override
    public void setNotificationSound(boolean notificationSound) {
        // Stored under the sound key that LegacyConfiguratorImpl reads, where it defaults to true
        // until this is called.
        configurationStore.setBoolean(R.string.pref_key_push_notifications_sound, notificationSound);
    }
}
