/*
 * Builds ContentItemDataMapper objects for Dagger. Each get() call asks the plugins provider for a
 * ContentCellPlugins and passes it to newInstance, so every call returns a new mapper.
 */
package uk.co.quarator.rubik.baseui.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;

public final class ContentItemDataMapper_Factory implements Factory<ContentItemDataMapper> {
  private final Provider<ContentCellPlugins> pluginsProvider;

  public ContentItemDataMapper_Factory(Provider<ContentCellPlugins> pluginsProvider) {
    this.pluginsProvider = pluginsProvider;
  }

  @Override
  public ContentItemDataMapper get() {
    // The provider is asked again on each call, not once when the factory is built.
    return newInstance(pluginsProvider.get());
  }

  public static ContentItemDataMapper_Factory create(Provider<ContentCellPlugins> pluginsProvider) {
    return new ContentItemDataMapper_Factory(pluginsProvider);
  }

  public static ContentItemDataMapper newInstance(ContentCellPlugins plugins) {
    return new ContentItemDataMapper(plugins);
  }
}
