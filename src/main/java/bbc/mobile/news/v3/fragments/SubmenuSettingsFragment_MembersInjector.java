/*
 * Fills a SubmenuSettingsFragment's three injected fields, the app configuration, the analytics
 * configuration and the screen launcher, from Providers captured by the constructor or the static
 * create factory. injectMembers takes one value from each provider per call and passes it to a
 * static method that assigns one field, which requires those fields to be visible from this
 * package. The same providers serve every fragment this injector handles.
 */
package bbc.mobile.news.v3.fragments;

import bbc.mobile.news.v3.common.provider.AnalyticsConfigurationProvider;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class SubmenuSettingsFragment_MembersInjector implements MembersInjector<SubmenuSettingsFragment> {
    private final Provider<AppConfigurationProvider> appConfigurationProvider;
    private final Provider<AnalyticsConfigurationProvider> analyticsConfigurationProvider;
    private final Provider<ScreenLauncherContract.Launcher> screenLauncher;

    public SubmenuSettingsFragment_MembersInjector(final Provider<AppConfigurationProvider> appConfigurationProvider, final Provider<AnalyticsConfigurationProvider> analyticsConfigurationProvider, final Provider<ScreenLauncherContract.Launcher> screenLauncher) {
        this.appConfigurationProvider = appConfigurationProvider;
        this.analyticsConfigurationProvider = analyticsConfigurationProvider;
        this.screenLauncher = screenLauncher;
    }

    public static MembersInjector<SubmenuSettingsFragment> create(final Provider<AppConfigurationProvider> appConfigurationProvider, final Provider<AnalyticsConfigurationProvider> analyticsConfigurationProvider, final Provider<ScreenLauncherContract.Launcher> screenLauncher) {
        return new SubmenuSettingsFragment_MembersInjector(appConfigurationProvider, analyticsConfigurationProvider, screenLauncher);
    }

    /**
     * Each static inject method is a single direct field assignment, so it can also be called on
     * its own to set just that field with a chosen value.
     */
    public static void injectMAnalyticsConfigurationProvider(final SubmenuSettingsFragment submenuSettingsFragment, final AnalyticsConfigurationProvider mAnalyticsConfigurationProvider) {
        submenuSettingsFragment.analyticsConfigurationProvider = mAnalyticsConfigurationProvider;
    }

    public static void injectMAppConfigurationProvider(final SubmenuSettingsFragment submenuSettingsFragment, final AppConfigurationProvider mAppConfigurationProvider) {
        submenuSettingsFragment.appConfigurationProvider = mAppConfigurationProvider;
    }

    public static void injectMScreenLauncher(final SubmenuSettingsFragment submenuSettingsFragment, final ScreenLauncherContract.Launcher mScreenLauncher) {
        submenuSettingsFragment.screenLauncher = mScreenLauncher;
    }

    @Override
    public void injectMembers(final SubmenuSettingsFragment submenuSettingsFragment) {
        // Each call takes one value from each provider, in the order app configuration, analytics
        // configuration, screen launcher, and overwrites whatever the fields held; whether get()
        // returns a fresh or shared instance depends on each binding.
        injectMAppConfigurationProvider(submenuSettingsFragment, this.appConfigurationProvider.get());
        injectMAnalyticsConfigurationProvider(submenuSettingsFragment, this.analyticsConfigurationProvider.get());
        injectMScreenLauncher(submenuSettingsFragment, this.screenLauncher.get());
    }

}
