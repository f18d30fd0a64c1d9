/*
 * Dagger module with no bindings of its own; it only includes PolicyFetcherModule.
 */
package bbc.mobile.news.v3.common.provider.policy;

import bbc.mobile.news.v3.common.fetchers.PolicyFetcherModule;

import dagger.Module;

@Module(includes = { PolicyFetcherModule.class })
public abstract class PolicyProviderModule {

}
