/*
 * Supplies PolicyChangeNotifier by passing the graph's PolicyFetcher to
 * BaseModule.providePolicyChangeNotifier and rejecting null.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.common.fetchers.PolicyFetcher;
import bbc.mobile.news.v3.common.notifiers.PolicyChangeNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProvidePolicyChangeNotifierFactory implements Factory<PolicyChangeNotifier> {
    private final Provider<PolicyFetcher> policyFetcherProvider;

    public BaseModule_ProvidePolicyChangeNotifierFactory(Provider<PolicyFetcher> provider) {
        this.policyFetcherProvider = provider;
    }

    public static BaseModule_ProvidePolicyChangeNotifierFactory create(Provider<PolicyFetcher> provider) {
        return new BaseModule_ProvidePolicyChangeNotifierFactory(provider);
    }

    /**
     * Static form for a caller holding a PolicyFetcher; a null from BaseModule throws
     * NullPointerException with this message.
     */
    public static PolicyChangeNotifier providePolicyChangeNotifier(PolicyFetcher policyFetcher) {
        return Preconditions.checkNotNull(BaseModule.providePolicyChangeNotifier(policyFetcher), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PolicyChangeNotifier get() {
        // Each call builds a new notifier; the @Singleton on
        // BaseModule.providePolicyChangeNotifier is not applied inside this class.
        return providePolicyChangeNotifier(this.policyFetcherProvider.get());
    }
}
