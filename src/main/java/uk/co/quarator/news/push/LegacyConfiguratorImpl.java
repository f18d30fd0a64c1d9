/*
 * Reads the stored push preferences, enabled and sound, from the ConfigurationStore. Both default
 * to true, so a user who never chose a setting is treated as opted in.
 */
package uk.co.quarator.news.push;

class LegacyConfiguratorImpl implements PushService.LegacyConfigurator {
    private final PushService.ConfigurationStore store;

    LegacyConfiguratorImpl(PushService.ConfigurationStore store) {
        this.store = store;
    }

    @Override
    public boolean isConfiguredEnabled() {
        return store.getBoolean(R.string.pref_key_push_notifications, true);
    }

    @Override
    public boolean isNotificationSound() {
        return store.getBoolean(R.string.pref_key_push_notifications_sound, true);
    }
}
