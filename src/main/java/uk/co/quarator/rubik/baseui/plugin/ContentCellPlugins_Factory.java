/*
 * Supplies ContentCellPlugins to Dagger. The map from content class to cell-plugin provider is
 * read from its own provider only when get() runs, and each get() wraps that map in a new
 * ContentCellPlugins.
 */
package uk.co.quarator.rubik.baseui.plugin;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import uk.co.quarator.rubik.content.Content;
import uk.co.quarator.rubik.plugin.CellPlugin;

public final class ContentCellPlugins_Factory implements Factory<ContentCellPlugins> {
  private final Provider<Map<Class<? extends Content>, Provider<CellPlugin>>> delegatePluginsProvider;

  public ContentCellPlugins_Factory(
      Provider<Map<Class<? extends Content>, Provider<CellPlugin>>> delegatePluginsProvider) {
    this.delegatePluginsProvider = delegatePluginsProvider;
  }

  @Override
  public ContentCellPlugins get() {
    return newInstance(delegatePluginsProvider.get());
  }

  public static ContentCellPlugins_Factory create(
      Provider<Map<Class<? extends Content>, Provider<CellPlugin>>> delegatePluginsProvider) {
    return new ContentCellPlugins_Factory(delegatePluginsProvider);
  }

  /**
   * Also usable without Dagger. ContentCellPlugins keeps this same map object, unchecked and not
   * copied, so later changes to the map show through its getter.
   */
  public static ContentCellPlugins newInstance(
      Map<Class<? extends Content>, Provider<CellPlugin>> delegatePlugins) {
    return new ContentCellPlugins(delegatePlugins);
  }
}
