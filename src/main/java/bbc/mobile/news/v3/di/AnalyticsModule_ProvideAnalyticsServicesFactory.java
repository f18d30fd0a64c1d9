/*
 * Supplies TrackingService to the Dagger graph: get() pulls an Echo and a Producer from their
 * providers, hands them to AnalyticsModule.INSTANCE.provideAnalyticsServices and fails fast if
 * that returns null.
 */
package bbc.mobile.news.v3.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.analytics.TrackingService;
import uk.co.quarator.echo.enumerations.Producer;
import uk.co.quarator.echo.interfaces.Echo;

public final class AnalyticsModule_ProvideAnalyticsServicesFactory implements Factory<TrackingService> {
    private final Provider<Echo> echoProvider;

    private final Provider<Producer> producerProvider;

    /**
     * Stores the providers without calling them, so Echo and Producer are resolved only when get()
     * runs.
     */
    public AnalyticsModule_ProvideAnalyticsServicesFactory(Provider<Echo> provider, Provider<Producer> provider2) {
        this.echoProvider = provider;
        this.producerProvider = provider2;
    }

    public static AnalyticsModule_ProvideAnalyticsServicesFactory create(Provider<Echo> provider, Provider<Producer> provider2) {
        return new AnalyticsModule_ProvideAnalyticsServicesFactory(provider, provider2);
    }

    /**
     * Static entry that needs no factory object; checkNotNull throws NullPointerException with
     * this message if the module method returns null.
     */
    public static TrackingService provideAnalyticsServices(Echo echo, Producer producer) {
        return Preconditions.checkNotNull(AnalyticsModule.INSTANCE.provideAnalyticsServices(echo, producer), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TrackingService get() {
        // Every call resolves both providers and calls the module again; this class caches
        // nothing.
        return provideAnalyticsServices(this.echoProvider.get(), this.producerProvider.get());
    }
}
