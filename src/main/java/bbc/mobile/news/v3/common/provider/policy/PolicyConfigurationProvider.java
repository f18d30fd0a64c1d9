/*
 * Serves app configuration values taken from the policy model. The class observes the policy
 * fetcher through LazyModelFetcherObserver, and each onUpdate copies seventeen values from the
 * latest PolicyModel into plain fields. Every getter calls blockUntilPopulated and then returns
 * its field. The class is @Singleton scoped, so within that scope all callers read the same
 * fields.
 */
package bbc.mobile.news.v3.common.provider.policy;

import androidx.annotation.Nullable;

import bbc.mobile.news.v3.common.fetchers.LazyModelFetcherObserver;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcher;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.model.app.PolicyModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PolicyConfigurationProvider extends LazyModelFetcherObserver<PolicyModel> implements AppConfigurationProvider {
    /**
     * Each field mirrors the policy value of the same name and stays null until onUpdate first
     * runs.
     */
    private String contactEmail;
    private String flavour;
    private String helpId;
    private String licensesId;
    private Integer localNewsCachingRadius;
    private Integer maxIndexesToSync;
    private Integer maxIndexesToSync3G;
    private Integer maxStoriesToSync;
    private Integer maxStoriesToSync3G;
    private Integer maxTopicsFollowed;
    private String mediaATStoreUri;
    private String mostPopularId;
    private String[] passportBrowserPresentationModes;
    private String privacyPolicyUrl;
    private String termsAndConditionsUrl;
    private String topStoriesId;
    private String trendingTopicsId;

    /**
     * Package-private and injected. The fetcher goes only to the base class; this class keeps no
     * reference to it.
     */
    @Inject
    PolicyConfigurationProvider(PolicyFetcher policyFetcher) {
        super(policyFetcher);
    }

    @Override
    public String getContactEmail() {
        // Every getter follows this pattern: it calls blockUntilPopulated first and only then
        // reads its field. Dropping that call would allow a read before onUpdate has set anything,
        // while the field is still null.
        blockUntilPopulated();
        return contactEmail;
    }

    @Override
    @Nullable
    public String getFlavour() {
        blockUntilPopulated();
        return flavour;
    }

    @Override
    public String getHelpId() {
        blockUntilPopulated();
        return helpId;
    }

    @Override
    public String getLicensesId() {
        blockUntilPopulated();
        return licensesId;
    }

    @Override
    @Nullable
    public Integer getLocalNewsCachingRadius() {
        // Returned boxed and possibly null, so callers must check before unboxing; unboxing a null
        // throws NullPointerException.
        blockUntilPopulated();
        return localNewsCachingRadius;
    }

    @Override
    @Nullable
    public Integer getMaxIndexesToSync() {
        blockUntilPopulated();
        return maxIndexesToSync;
    }

    @Override
    @Nullable
    public Integer getMaxIndexesToSync3G() {
        blockUntilPopulated();
        return maxIndexesToSync3G;
    }

    @Override
    @Nullable
    public Integer getMaxStoriesToSync() {
        blockUntilPopulated();
        return maxStoriesToSync;
    }

    @Override
    @Nullable
    public Integer getMaxStoriesToSync3G() {
        blockUntilPopulated();
        return maxStoriesToSync3G;
    }

    @Override
    public Integer getMaxTopicsFollowed() {
        blockUntilPopulated();
        return maxTopicsFollowed;
    }

    @Override
    public String getMediaATStoreUri() {
        blockUntilPopulated();
        return mediaATStoreUri;
    }

    @Override
    public String getMostPopularId() {
        blockUntilPopulated();
        return mostPopularId;
    }

    @Override
    @Nullable
    public String[] getPassportBrowserPresentationModes() {
        blockUntilPopulated();
        // Returns the stored array itself, so changing its elements changes what later callers
        // see.
        return passportBrowserPresentationModes;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        blockUntilPopulated();
        return privacyPolicyUrl;
    }

    @Override
    public String getTermsAndConditionsUrl() {
        blockUntilPopulated();
        return termsAndConditionsUrl;
    }

    @Override
    public String getTopStoriesId() {
        blockUntilPopulated();
        return topStoriesId;
    }

    @Override
    public String getTrendingTopicsId() {
        blockUntilPopulated();
        return trendingTopicsId;
    }

    /**
     * Each update replaces all seventeen fields from the new model with no fallback to old values.
     * A value the new model returns as null overwrites an earlier non-null one.
     */
    @Override
    protected void onUpdate(PolicyModel policyModel) {
        mostPopularId = policyModel.getMostPopularId();
        trendingTopicsId = policyModel.getTrendingTopicsId();
        topStoriesId = policyModel.getTopStoriesId();
        helpId = policyModel.getHelpId();
        contactEmail = policyModel.getContactEmail();
        mediaATStoreUri = policyModel.getMediaATStoreUri();
        termsAndConditionsUrl = policyModel.getTermsAndConditionsUrl();
        privacyPolicyUrl = policyModel.getPrivacyPolicyUrl();
        maxTopicsFollowed = policyModel.getMaxTopicsFollowed();
        maxIndexesToSync = policyModel.getMaxIndexesToSync();
        maxIndexesToSync3G = policyModel.getMaxIndexesToSync3G();
        maxStoriesToSync = policyModel.getMaxStoriesToSync();
        maxStoriesToSync3G = policyModel.getMaxStoriesToSync3G();
        flavour = policyModel.getFlavour();
        localNewsCachingRadius = policyModel.getLocalNewsCachingRadius();
        licensesId = policyModel.getLicensesId();
        passportBrowserPresentationModes = policyModel.getPassportBrowserPresentationModes();
    }

}
