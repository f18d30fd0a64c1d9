/*
 * Provides default content from the policy in two ways. The reactive getters read straight from
 * policyFetcher.fetch and map each PolicyModel to its default content list. The blocking getter,
 * getStartingContent and isInDefaultContent read fields that onUpdate copies from each model the
 * base observer receives.
 */
package bbc.mobile.news.v3.common.provider.policy;

import bbc.mobile.news.v3.common.fetchers.LazyModelFetcherObserver;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcher;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.model.app.PolicyModel;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PolicyDefaultContentProvider extends LazyModelFetcherObserver<PolicyModel> implements DefaultContentProvider {

    /**
     * Kept so the reactive methods can call fetch directly instead of using the cached fields.
     */
    private final PolicyFetcher policyFetcher;

    private List<PolicyModel.DefaultContent.Content> defaultContent;
    private String startingContent;

    @Inject
    PolicyDefaultContentProvider(PolicyFetcher policyFetcher) {
        super(policyFetcher);
        this.policyFetcher = policyFetcher;
    }

    @Override
    public Observable<PolicyModel.DefaultContent.Content> getDefaultContent() {
        // switchMap turns each emitted list into its items; for example, a list [a, b] becomes a
        // then b.
        return getDefaultContentAsList().switchMap(Observable::fromIterable);
    }

    @Override
    public Observable<List<PolicyModel.DefaultContent.Content>> getDefaultContentAsList() {
        return policyFetcher.fetch().map(PolicyModel::getDefaultContent);
    }

    /**
     * @deprecated Please migrate to reactive calls via {@link #getDefaultContent()} or
     * {@link #getDefaultContentAsList()}
     */
    @Override
    public List<PolicyModel.DefaultContent.Content> getDefaultContentBlocking() {
        blockUntilPopulated();
        // Wrapped as unmodifiable so callers cannot change the cached list. A null list is
        // returned as null.
        return defaultContent != null ? Collections.unmodifiableList(defaultContent) : null;
    }

    @Override
    public String getStartingContent() {
        blockUntilPopulated();
        return startingContent;
    }

    @Override
    public boolean isInDefaultContent(String id) {
        // A null list counts as no match. The loop below calls the blocking getter again, so
        // blockUntilPopulated runs twice.
        if (getDefaultContentBlocking() == null) {
            return false;
        }

        for(PolicyModel.DefaultContent.Content c: getDefaultContentBlocking()) {
            // Case-insensitive, so "World" matches id "world". A null id argument never matches,
            // because equalsIgnoreCase(null) returns false.
            if (c.getId().equalsIgnoreCase(id)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onUpdate(PolicyModel policyModel) {
        // Stores the list by reference; it is wrapped as unmodifiable only when read.
        defaultContent = policyModel.getDefaultContent();
        startingContent = policyModel.getStartingContent();
    }
}
