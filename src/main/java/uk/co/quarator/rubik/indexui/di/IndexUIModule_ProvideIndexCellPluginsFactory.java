/*
 * Builds the index screen's ContentCellPlugins from a map that pairs each Content subclass with a
 * provider of its CellPlugin. The map comes from a provider and is handed to IndexUIModule's
 * provideIndexCellPlugins. The map values are providers rather than plugin objects, so when each
 * plugin is built is left to provideIndexCellPlugins.
 */
package uk.co.quarator.rubik.indexui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;
import uk.co.quarator.rubik.content.Content;
import uk.co.quarator.rubik.plugin.CellPlugin;

public final class IndexUIModule_ProvideIndexCellPluginsFactory implements Factory<ContentCellPlugins> {
  private final Provider<Map<Class<? extends Content>, Provider<CellPlugin>>> cellPluginsMapProvider;

  public IndexUIModule_ProvideIndexCellPluginsFactory(
      Provider<Map<Class<? extends Content>, Provider<CellPlugin>>> cellPluginsMapProvider) {
    this.cellPluginsMapProvider = cellPluginsMapProvider;
  }

  @Override
  public ContentCellPlugins get() {
    // The whole map is fetched from its provider again on every get call.
    return provideIndexCellPlugins(cellPluginsMapProvider.get());
  }

  public static IndexUIModule_ProvideIndexCellPluginsFactory create(
      Provider<Map<Class<? extends Content>, Provider<CellPlugin>>> cellPluginsMapProvider) {
    return new IndexUIModule_ProvideIndexCellPluginsFactory(cellPluginsMapProvider);
  }

  /**
   * A null result from the module method causes Preconditions.checkNotNull to throw a
   * NullPointerException instead of returning.
   */
  public static ContentCellPlugins provideIndexCellPlugins(
      Map<Class<? extends Content>, Provider<CellPlugin>> cellPluginsMap) {
    return Preconditions.checkNotNull(IndexUIModule.INSTANCE.provideIndexCellPlugins(cellPluginsMap),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
