/*
 * Read-only access to user preferences for sync, accessibility, autoplay and the news interface.
 */
package bbc.mobile.news.v3.common.provider;

public interface PreferencesProvider {
    String getMyNewsInterface();

    boolean getSyncOnMobile();

    String getSyncPeriod();

    boolean isAccessibilityEnabled();

    boolean isAutoPlayEnabled();
}
