/*
 * Settings sub-screen built from a preference XML, whose terms, licenses, privacy, help and
 * contact entries each open content when tapped. Dependencies are injected in onAttach before
 * super, onCreate loads the preferences, and onStart attaches the click listeners, which read the
 * configuration provider at the moment of each click. Web and article entries go through the
 * screen launcher as MENU requests with Settings as the source screen, while contact opens an
 * email chooser. The licenses entry is removed from its category when configuration has no
 * licenses id.
 */
package bbc.mobile.news.v3.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.view.View;

import androidx.annotation.Nullable;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.provider.AnalyticsConfigurationProvider;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.util.ContactEmailHelper;
import bbc.mobile.news.v3.util.IntentUtils;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import uk.co.quarator.rubik.uiaction.Action;
import uk.co.quarator.rubik.uiaction.MultiArticleData;
import uk.co.quarator.rubik.uiaction.Screen;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;
import uk.co.quarator.rubik.uiaction.ScreenMetadata;

public class SubmenuSettingsFragment extends PreferenceFragment {
    @Inject AppConfigurationProvider appConfigurationProvider;
    @Inject AnalyticsConfigurationProvider analyticsConfigurationProvider;
    @Inject ScreenLauncherContract.Launcher screenLauncher;

    @Override public void onAttach(Activity activity) {
        AndroidInjection.inject(this);
        super.onAttach(activity);
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.submenu_settings);
    }

    @Override public void onStart() {
        super.onStart();
        // The terms URL is read once to check and again to launch; with no URL the tap does
        // nothing but is still reported handled by returning true.
        findPreference(getString(R.string.pref_key_terms)).setOnPreferenceClickListener(preference -> {
            if (appConfigurationProvider.getTermsAndConditionsUrl() != null) {
                screenLauncher.launch(getActivity(), new ScreenLauncherContract.Request(
                        Action.MENU,
                        new Screen.Settings(), new Screen.Web(appConfigurationProvider.getTermsAndConditionsUrl())));
            }
            return true;
        });

        // Only this lookup is checked for null before a listener is attached.
        Preference licensesPreference = findPreference(getString(R.string.pref_key_licenses));
        if (licensesPreference != null) {
            if (appConfigurationProvider.getLicensesId() == null) {
                // After removal, later onStart calls find no licenses preference and skip this
                // block, so the entry stays hidden for the life of this screen.
                removePreferenceFromCategory(R.string.pref_key_terms_section, R.string.pref_key_licenses);
            } else {
                licensesPreference.setOnPreferenceClickListener(preference -> {
                    screenLauncher.launch(getActivity(), new ScreenLauncherContract.Request(
                            Action.MENU,
                            new Screen.Settings(), new Screen.Article(appConfigurationProvider.getLicensesId(), ScreenMetadata.empty(), MultiArticleData.empty())));
                    return true;
                });
            }
        }

        findPreference(getString(R.string.pref_key_privacy)).setOnPreferenceClickListener(preference -> {
            if (appConfigurationProvider.getPrivacyPolicyUrl() != null) {
                screenLauncher.launch(getActivity(), new ScreenLauncherContract.Request(
                        Action.MENU,
                        new Screen.Settings(), new Screen.Web(appConfigurationProvider.getPrivacyPolicyUrl())));
            }
            return true;
        });

        // Unlike terms and privacy, the help article is launched without checking its id.
        findPreference(getString(R.string.pref_key_help)).setOnPreferenceClickListener(preference -> {
            screenLauncher.launch(getActivity(), new ScreenLauncherContract.Request(
                    Action.MENU,
                    new Screen.Settings(), new Screen.Article(appConfigurationProvider.getHelpId(), ScreenMetadata.empty(), MultiArticleData.empty())));
            return true;
        });

        findPreference(getString(R.string.pref_key_contact)).setOnPreferenceClickListener(preference -> {
            // The subject puts the app name into the feedback_subject format; the body passes
            // manufacturer, model, OS release and the version code from ContactEmailHelper, in
            // that order, so the feedback_text format must take four arguments in that order.
            final String subject = String.format(getString(R.string.feedback_subject), getString(R.string.app_name));
            final String feedbackDescription = String.format(
                    getString(R.string.feedback_text),
                    Build.MANUFACTURER,
                    Build.MODEL,
                    Build.VERSION.RELEASE,
                    ContactEmailHelper.getVersionCode(getActivity(), analyticsConfigurationProvider));

            // A chooser lets the user pick the email app rather than going straight to a default
            // handler.
            startActivity(Intent.createChooser(
                    IntentUtils.createLaunchEmailIntent(appConfigurationProvider.getContactEmail(), subject, feedbackDescription),
                    getString(R.string.action_send_email)));
            return true;
        });
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Looks up the preference by key, then the category by key, and removes the preference only
     * when both are found; the category key must name a PreferenceCategory or the cast throws.
     */
    private void removePreferenceFromCategory(int categoryResId, int preferenceResId) {
        Preference categoryToRemovePreferenceFrom = findPreference(getString(preferenceResId));
        if (categoryToRemovePreferenceFrom != null) {
            PreferenceCategory category = (PreferenceCategory) findPreference(getString(categoryResId));
            if (category != null) {
                category.removePreference(categoryToRemovePreferenceFrom);
            }
        }
    }

}
