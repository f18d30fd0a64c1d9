/*
 * Read-only view of app-wide configuration: contact and legal links, content ids for top stories,
 * most popular and trending topics, sync limits per connection type, follow and caching limits,
 * and browser presentation modes. Most getters are @Nullable, so callers must handle absent
 * values. getLicensesId carries no such mark.
 */
package bbc.mobile.news.v3.common.provider;

import androidx.annotation.Nullable;

public interface AppConfigurationProvider {
    @Nullable
    String getContactEmail();

    @Nullable
    String getFlavour();

    @Nullable
    String getHelpId();

    String getLicensesId();

    @Nullable
    Integer getLocalNewsCachingRadius();

    @Nullable
    Integer getMaxIndexesToSync();

    @Nullable
    Integer getMaxIndexesToSync3G();

    @Nullable
    Integer getMaxStoriesToSync();

    @Nullable
    Integer getMaxStoriesToSync3G();

    @Nullable
    Integer getMaxTopicsFollowed();

    @Nullable
    String getMediaATStoreUri();

    @Nullable
    String getMostPopularId();

    @Nullable
    String[] getPassportBrowserPresentationModes();

    @Nullable
    String getPrivacyPolicyUrl();

    @Nullable
    String getTermsAndConditionsUrl();

    @Nullable
    String getTopStoriesId();

    @Nullable
    String getTrendingTopicsId();
}
