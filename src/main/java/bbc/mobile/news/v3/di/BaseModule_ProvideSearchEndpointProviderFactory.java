/*
 * Supplies SearchEndpointProvider by passing the graph's RemoteConfigInteractor to
 * BaseModule.provideSearchEndpointProvider, which builds a MorphSearchEndpointProvider, and
 * rejecting a null result.
 */
package bbc.mobile.news.v3.di;

import com.quarator.news.remoteconfiguration.RemoteConfigInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.news.endpoint.SearchEndpointProvider;

public final class BaseModule_ProvideSearchEndpointProviderFactory implements Factory<SearchEndpointProvider> {
    private final Provider<RemoteConfigInteractor> remoteConfigInteractorProvider;

    /**
     * Keeps the provider unresolved, so RemoteConfigInteractor is requested only when get() runs.
     */
    public BaseModule_ProvideSearchEndpointProviderFactory(Provider<RemoteConfigInteractor> provider) {
        this.remoteConfigInteractorProvider = provider;
    }

    public static BaseModule_ProvideSearchEndpointProviderFactory create(Provider<RemoteConfigInteractor> provider) {
        return new BaseModule_ProvideSearchEndpointProviderFactory(provider);
    }

    /**
     * Static form for a caller holding a RemoteConfigInteractor; checkNotNull throws
     * NullPointerException with this message on null.
     */
    public static SearchEndpointProvider provideSearchEndpointProvider(RemoteConfigInteractor remoteConfigInteractor) {
        return Preconditions.checkNotNull(BaseModule.provideSearchEndpointProvider(remoteConfigInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SearchEndpointProvider get() {
        // Every call yields a new MorphSearchEndpointProvider; the module's @Singleton is not
        // enforced in this class itself.
        return provideSearchEndpointProvider(this.remoteConfigInteractorProvider.get());
    }
}
