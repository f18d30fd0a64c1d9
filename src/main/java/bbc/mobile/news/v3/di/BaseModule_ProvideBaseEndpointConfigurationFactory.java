/*
 * Supplies BaseEndpointsConfiguration by resolving a Context and calling the static
 * BaseModule.provideBaseEndpointConfiguration, rejecting a null result.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import bbc.mobile.news.v3.common.endpoints.BaseEndpointsConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProvideBaseEndpointConfigurationFactory implements Factory<BaseEndpointsConfiguration> {
    private final Provider<Context> contextProvider;

    public BaseModule_ProvideBaseEndpointConfigurationFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static BaseModule_ProvideBaseEndpointConfigurationFactory create(Provider<Context> provider) {
        return new BaseModule_ProvideBaseEndpointConfigurationFactory(provider);
    }

    /**
     * Calls BaseModule statically rather than through an instance, since that provider method is
     * static in an abstract module.
     */
    public static BaseEndpointsConfiguration provideBaseEndpointConfiguration(Context context) {
        return Preconditions.checkNotNull(BaseModule.provideBaseEndpointConfiguration(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BaseEndpointsConfiguration get() {
        // Context is resolved and a new configuration built on every call.
        return provideBaseEndpointConfiguration(this.contextProvider.get());
    }
}
