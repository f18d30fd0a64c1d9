/*
 * Exposes push test settings for inspection and control. The client key, secret, FCM id and tag
 * are read as strings from the ConfigurationStore, while the device id and provider name come from
 * the PushProvider. isTestMode combines the stored internal switch with those four strings, and
 * the impersonation flag is read and written through one key.
 */
package uk.co.quarator.news.push;

import androidx.annotation.StringRes;

class TestConfiguratorImpl implements PushService.TestConfigurator {
    private final PushProvider pushProvider;
    private final PushService.ConfigurationStore configurationStore;

    TestConfiguratorImpl(PushProvider pushProvider,
                         PushService.ConfigurationStore configurationStore) {
        this.pushProvider = pushProvider;
        this.configurationStore = configurationStore;
    }

    private String getPreferenceString(@StringRes int key) {
        // Null is the default, so an unset key returns null, which is what isTestMode checks for.
        return configurationStore.getString(key, null);
    }

    @Override
    public String getClientKey() {
        return getPreferenceString(R.string.pref_key_notification_client_key);
    }

    @Override
    public String getClientSecret() {
        return getPreferenceString(R.string.pref_key_notification_secret);
    }

    @Override
    public String getDeviceIdentifier() {
        return pushProvider.deviceIdentifier();
    }

    @Override
    public String getGCMId() {
        return getPreferenceString(R.string.pref_key_fcm_id);
    }

    @Override
    public String getNotificationTag() {
        return getPreferenceString(R.string.pref_key_notification_tag);
    }

    @Override
    public String getProviderName() {
        return pushProvider.name();
    }

    @Override
    public boolean impersonateAndroidNAndLower() {
        return configurationStore.getBoolean(R.string.pref_key_push_impersonate_android_n, false);
    }

    @Override
    public boolean isTestMode() {
        // Test mode needs the switch on and all four strings stored; for example, a stored key and
        // secret with no tag still gives false. The && chain stops at the first failing check.
        return configurationStore.getBoolean(R.string.pref_key_internal_enable_push_notifications, false)
                && getClientKey() != null
                && getClientSecret() != null
                && getGCMId() != null
                && getNotificationTag() != null;
    }

    @Override
    public void setImpersonateAndroidNAndLower(boolean impersonateAndroidNAndLower) {
        configurationStore.setBoolean(R.string.pref_key_push_impersonate_android_n,
                impersonateAndroidNAndLower);
    }
}
