/*
 * Builds the settings preference list from an XML resource and connects its entries to injected
 * app services. onAttach injects the fields first. onCreate inflates the preferences and fills in
 * the version entry, onViewCreated removes entries that don't apply to the device or content and
 * sets list summaries, and onStart removes or wires entries depending on push support and the
 * "navigation" feature. onResume refreshes the sync state and registers for shared-preference
 * changes, and onPause unregisters. While registered, changed values are passed on to sync, widget
 * alarms, user preferences, push and tracking.
 */
package bbc.mobile.news.v3.ui.preference;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.TwoStatePreference;
import android.provider.Settings;
import android.view.View;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcher;
import bbc.mobile.news.v3.common.managers.UserPreferences;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.common.provider.PreferencesProvider;
import bbc.mobile.news.v3.common.util.Constants;
import bbc.mobile.news.v3.common.util.DeviceUtils;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.common.util.Utils;
import bbc.mobile.news.v3.managers.SyncManager;
import bbc.mobile.news.v3.model.app.PolicyModel;
import bbc.mobile.news.v3.util.MyNewsConfig;
import bbc.mobile.news.v3.util.WidgetAlarmUtils;

import dagger.android.AndroidInjection;

import java.util.Locale;

import javax.inject.Inject;

import uk.co.quarator.analytics.Event;
import uk.co.quarator.analytics.TrackingService;
import uk.co.quarator.chrysalis.core.feature.ChrysalisModeSwitch;
import uk.co.quarator.news.push.PushService;
import uk.co.quarator.news.pushui.LegacyNotificationSettingsLauncher;
import uk.co.quarator.rubik.uiaction.Action;
import uk.co.quarator.rubik.uiaction.MultiArticleData;
import uk.co.quarator.rubik.uiaction.Screen;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;
import uk.co.quarator.rubik.uiaction.ScreenMetadata;
import uk.co.quarator.signin.SignInProvider;

/**
 * The preference-change listener is registered only between onResume and onPause.
 */
public class SettingsFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Inject
    AppConfigurationProvider appConfigurationProvider;
    @Inject
    DefaultContentProvider defaultContentProvider;
    @Inject
    PolicyFetcher policyFetcher;
    @Inject
    PreferencesProvider preferencesProvider;
    @Inject
    PushService pushService;
    @Inject
    FeatureSetProvider featureSetProvider;
    @Inject
    ScreenLauncherContract.Launcher screenLauncher;
    @Inject
    FeatureConfigurationProvider featureConfigurationProvider;

    @Inject
    SignInProvider signInProvider;

    @Inject
    TrackingService trackingService;

    @Inject
    ChrysalisModeSwitch chrysalisModeSwitch;


    @Override
    public void onAttach(Activity activity) {
        // Injection runs before super.onAttach, so every injected field is set before onCreate and
        // the later callbacks read it.
        AndroidInjection.inject(this);
        super.onAttach(activity);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every findPreference call in this class searches the tree inflated here, so this call
        // must come before any of them.
        addPreferencesFromResource(R.xml.settings);
        setupAppVersionPreference();
    }


    @Override
    public void onPause() {
        // Unregistering before super.onPause undoes the registration made in onResume, so no
        // change callbacks arrive while the fragment is paused.
        getPreferenceScreen().getSharedPreferences()
                .unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // getEntry gives the label of the selected value, so the summary shows the chosen sync
        // period rather than its stored value.
        ListPreference syncPreference = (ListPreference) findPreference(getString(R.string.pref_key_sync_period));
        syncPreference.setSummary(syncPreference.getEntry());

        TwoStatePreference syncToggle = (TwoStatePreference) findPreference(getString(R.string.pref_key_sync_on));
        // The account arrives through a subscription. The toggle is then set from the system's
        // automatic-sync flag for that account and authority, not from the stored preference.
        // Errors are only printed.
        SyncManager.get()
                .getAccount()
                .subscribe(account -> syncToggle.setChecked(ContentResolver.getSyncAutomatically(
                        account, Constants.ACCOUNT_AUTHORITY)), Throwable::printStackTrace);

        // Registration happens on every resume and is undone in every pause.
        getPreferenceScreen().getSharedPreferences()
                .registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The key checks are separate if blocks, not else-if. Each key matches at most one branch,
        // and the list summary refresh at the end runs for every key.
        if (key.equals(getString(R.string.pref_key_sync_period))) {
            SyncManager.get()
                    .updateSyncSettings();
        }

        if (key.equals(getString(R.string.pref_key_widget_update_period))) {
            WidgetAlarmUtils.updateWidgetAlarm(getActivity());
        }

        if (key.equals(getString(R.string.pref_key_compact_mode))) {
            // A missing value reads as false. The same value goes into UserPreferences together
            // with the literal "set".
            boolean isCompactModePreferenceValue = sharedPreferences.getBoolean(key, false);
            UserPreferences.get()
                    .setCompactMode(isCompactModePreferenceValue, "set");
        }

        if (key.equals(getString(R.string.pref_key_my_news_by_topic_carousel))) {
            boolean isMyNewsByTopicCarouselPreferenceValue = sharedPreferences.getBoolean(key, false);
            UserPreferences.get()
                    .notifyMyNewsByTopicCarouselChange(isMyNewsByTopicCarouselPreferenceValue, "set");
        }

        if (key.equals(getString(R.string.pref_key_allow_analytics))) {
            // A missing value reads as true, so both push stats collection and tracking stay
            // enabled until the user turns analytics off. One value drives both services so they
            // can't disagree.
            boolean allowStatsManagement = sharedPreferences.getBoolean(key, true);
            pushService.setStatsCollectionEnabled(allowStatsManagement);
            trackingService.setEnabled(allowStatsManagement);
        }

        // findPreference returns null for keys that are not on this screen, and instanceof is
        // false for null. Such keys, and non-list entries, skip the summary refresh. For example,
        // a new sync period updates both the sync settings above and its summary here.
        final Preference preference = findPreference(key);
        if (preference instanceof ListPreference) {
            ListPreference listPreference = (ListPreference)preference;
            listPreference.setSummary(listPreference.getEntry());
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        String notificationPreferenceCategoryKey = getString(R.string.pref_key_category_notifications);
        Preference notificationsSettingsPreferenceCategory = getPreferenceScreen().findPreference(notificationPreferenceCategoryKey);
        // When push configuration is unsupported, the whole notifications category is removed.
        // Otherwise only the launcher entry is wired, and it opens the legacy notification
        // settings.
        if (!pushService.getConfigurator().isSupported()) {
            if (notificationsSettingsPreferenceCategory != null) {
                getPreferenceScreen().removePreference(notificationsSettingsPreferenceCategory);
            }
        } else {
            // The lookup goes through the category's preference manager, so it searches the whole
            // preference tree and not only that category.
            Preference pushNotificationsFragmentLauncherPreference = notificationsSettingsPreferenceCategory.getPreferenceManager().findPreference(getString(R.string.pref_key_push_notification_setting));
            if (pushNotificationsFragmentLauncherPreference != null) {
                pushNotificationsFragmentLauncherPreference.setOnPreferenceClickListener(preference -> {
                    LegacyNotificationSettingsLauncher.launchLegacyNotificationSettings(getActivity(), pushService, null);
                    return true;
                });
            }
        }

        // When the "navigation" feature is returned and enabled, the help category and terms
        // section are removed. Otherwise, for example when the feature is null, their entries get
        // click handlers.
        PolicyModel.Feature feature = featureSetProvider.getFeatureBlocking("navigation");

        if (feature != null && feature.isEnabled()) {
            Preference preferenceHelpForChrysalis = getPreferenceScreen().findPreference(getString(R.string.pref_key_category_help));
            Preference preferenceHelpAndSettingsForChrysalis = getPreferenceScreen().findPreference(getString(R.string.pref_key_terms_section));

            if (preferenceHelpForChrysalis != null || preferenceHelpAndSettingsForChrysalis != null) {
                getPreferenceScreen().removePreference(preferenceHelpForChrysalis);
                getPreferenceScreen().removePreference(preferenceHelpAndSettingsForChrysalis);
            }
        } else {
            findPreference(getString(R.string.pref_key_terms)).setOnPreferenceClickListener(preference -> {
                // The URL is read at click time, not when the handler is attached, so a
                // configuration change made after onStart is still picked up.
                String termsAndConditionsUrl = appConfigurationProvider.getTermsAndConditionsUrl();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(termsAndConditionsUrl));
                startActivity(intent);

                return true;
            });

            Preference licensePreferenceKey = findPreference(getString(R.string.pref_key_licenses));
            if (licensePreferenceKey != null) {
                // With no licenses id configured, the entry is removed from the terms section.
                // Otherwise the id is read again when the entry is clicked.
                String licensesId = appConfigurationProvider.getLicensesId();
                if (null == licensesId) {
                    removePreferenceFromCategory(R.string.pref_key_terms_section, R.string.pref_key_licenses);
                } else {
                    licensePreferenceKey.setOnPreferenceClickListener(preference -> {
                        String currentLicensesId = appConfigurationProvider.getLicensesId();
                        // Opens the licenses article through the screen launcher, with Settings as
                        // the source screen and the MENU action.
                        screenLauncher.launch(getActivity(), new ScreenLauncherContract.Request(Action.MENU, new Screen.Settings(), new Screen.Article(currentLicensesId, ScreenMetadata.empty(), MultiArticleData.empty())));
                        return true;
                    });
                }
            }

            findPreference(getString(R.string.pref_key_privacy)).setOnPreferenceClickListener(preference -> {
                String privacyPolicyUrl = appConfigurationProvider.getPrivacyPolicyUrl();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(privacyPolicyUrl));
                startActivity(intent);

                return true;
            });

            findPreference(getString(R.string.pref_key_help)).setOnPreferenceClickListener(preference -> {
                // Opens the help article the same way as the licenses entry, with the help id read
                // at click time.
                screenLauncher.launch(getActivity(), new ScreenLauncherContract.Request(Action.MENU, new Screen.Settings(), new Screen.Article(appConfigurationProvider.getHelpId(), ScreenMetadata.empty(), MultiArticleData.empty())));
                return true;
            });
        }

        // The font size entry opens the system display settings instead of choosing a value in the
        // app.
        findPreference(getString(R.string.pref_key_font_size)).setOnPreferenceClickListener(preference -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_DISPLAY_SETTINGS);
            startActivity(intent);

            return true;
        });

        Preference appCopyrightPreference = findPreference(getString(R.string.pref_key_app_copyright));
        appCopyrightPreference.setSelectable(false);

        String copyrightString = String.format(Locale.UK, getString(R.string.copyright), Utils.getCopyrightYear());
        findPreference(getString(R.string.pref_key_app_copyright)).setSummary(copyrightString);

        TwoStatePreference syncPref = (TwoStatePreference) findPreference(getString(R.string.pref_key_sync_on));
        // The handler flips the system's automatic-sync flag for the account, based on the current
        // system state rather than the checkbox value. Turning sync on also turns on the master
        // sync switch, because per-account sync has no effect while master sync is off. Either
        // way, the sync settings are updated afterwards.
        syncPref.setOnPreferenceClickListener(preference -> {
            SyncManager.get()
                    .getAccount()
                    .subscribe(account -> {
                        if (ContentResolver.getSyncAutomatically(account, Constants.ACCOUNT_AUTHORITY)) {
                            ContentResolver.setSyncAutomatically(account, Constants.ACCOUNT_AUTHORITY, false);
                        } else {
                            ContentResolver.setMasterSyncAutomatically(true);
                            ContentResolver.setSyncAutomatically(account, Constants.ACCOUNT_AUTHORITY, true);
                        }
                        SyncManager.get()
                                .updateSyncSettings();
                    }, Throwable::printStackTrace);
            return true;
        });

        // The debug category is removed from this screen whenever it is present.
        Preference debugCategory = getPreferenceScreen()
                .findPreference(getString(R.string.pref_key_category_debug));
        if (debugCategory != null) {
            getPreferenceScreen()
                    .removePreference(debugCategory);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);

        // The chrysalis category is always removed. The cast and removal assume the resource
        // defines it.
        final PreferenceCategory chrysalisCat = (PreferenceCategory) findPreference(getString(R.string.pref_key_category_chrysalis));
        getPreferenceScreen().removePreference(chrysalisCat);

        // Font size, autoplay and widget period summaries are set to their current labels. Each is
        // skipped if its entry is missing or is not a list preference.
        Preference preference = findPreference(getString(R.string.pref_key_font_size));
        if (preference instanceof ListPreference) {
            ListPreference listPreference = (ListPreference) preference;
            listPreference.setSummary(listPreference.getEntry());
        }

        preference = findPreference(getString(R.string.pref_key_autoplay));
        if (preference instanceof ListPreference) {
            ListPreference listPreference = (ListPreference)preference;
            listPreference.setSummary(listPreference.getEntry());
        }

        preference = findPreference(getString(R.string.pref_key_widget_update_period));
        if (preference instanceof ListPreference) {
            ListPreference listPreference = (ListPreference) preference;
            listPreference.setSummary(listPreference.getEntry());
        }

        // The checkbox is set from SharedPreferencesManager, so it reflects that value rather than
        // only the value this preference stored.
        preference = findPreference(getString(R.string.pref_key_myn_by_topic));
        if (preference instanceof CheckBoxPreference) {
            ((CheckBoxPreference)preference).setChecked(SharedPreferencesManager.isMyNewsByTopic());
        }

        // Tablets lose the compact mode option.
        if (DeviceUtils.isTablet()) {
            removePreferenceFromCategory(R.string.pref_key_category_general, R.string.pref_key_compact_mode);
        }

        // When the default content has no My News, both My News options are removed from the
        // general category.
        if (!MyNewsConfig.hasMyNews(defaultContentProvider)) {
            removePreferenceFromCategory(R.string.pref_key_category_general, R.string.pref_key_my_news_by_topic_carousel);
            removePreferenceFromCategory(R.string.pref_key_category_general, R.string.pref_key_myn_by_topic);
        }

        // A navigation event for the settings page is sent each time the view is created.
        trackingService.track(new Event.Navigate("news.settings.page", "Settings"));
    }

    /**
     * Removes an entry from a category only when both are found; otherwise it does nothing. The
     * entry must be a direct child of that category for the removal to take effect.
     */
    private void removePreferenceFromCategory(int preferenceCategoryPrefKeyId, int preferenceRemovedKeyId) {
        Preference preferenceToRemove = findPreference(getString(preferenceRemovedKeyId));
        if (preferenceToRemove != null) {
            PreferenceCategory preferenceCategory = (PreferenceCategory) findPreference(getString(preferenceCategoryPrefKeyId));
            if (preferenceCategory != null) {
                preferenceCategory.removePreference(preferenceToRemove);
            }
        }
    }

    /**
     * Sets the version entry's title to the app name followed by " Version". The summary is the
     * app version number plus a fixed timestamp string. The click listener returns false, so the
     * default click handling still runs. Nothing happens if the entry is absent.
     */
    private void setupAppVersionPreference() {
        Preference appVersionPreference = findPreference(getString(R.string.pref_key_app_version));
        if (appVersionPreference != null) {

            String appTitle = getActivity().getString(R.string.app_name) + " Version";
            appVersionPreference.setTitle(appTitle);

            String version = Utils.getAppVersionNumber(getActivity());
            version += String.format(" - %s", "27/08/2020 15:31:33");

            appVersionPreference.setSummary(version);

            appVersionPreference.setOnPreferenceClickListener(preference -> false);
        }
    }
}
