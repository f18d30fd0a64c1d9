/*
 * Dagger factory that builds a new SearchAdapter around a ChrysalisContentCardPlugin. get pulls
 * the plugin from the injected provider, and newInstance accepts one directly. create returns a
 * new factory on every call.
 */
package uk.co.quarator.chrysalis.search.ui.adapters;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.plugin.ChrysalisContentCardPlugin;

public final class SearchAdapter_Factory implements Factory<SearchAdapter> {
  private final Provider<ChrysalisContentCardPlugin> pluginProvider;

  public SearchAdapter_Factory(Provider<ChrysalisContentCardPlugin> pluginProvider) {
    this.pluginProvider = pluginProvider;
  }

  @Override
  public SearchAdapter get() {
    // Each call builds a separate adapter. Whether adapters share a plugin depends only on what
    // the provider returns.
    return newInstance(pluginProvider.get());
  }

  public static SearchAdapter_Factory create(Provider<ChrysalisContentCardPlugin> pluginProvider) {
    return new SearchAdapter_Factory(pluginProvider);
  }

  public static SearchAdapter newInstance(ChrysalisContentCardPlugin plugin) {
    return new SearchAdapter(plugin);
  }
}
