/*
 * Builds the ContentCellPlugins by passing the default map, from content class to plugin provider,
 * to ArticleUIModule's provideArticleCellPlugins. get reads the map from its provider on each
 * call, and a null result from the module throws here rather than reaching an injected field.
 */
package uk.co.quarator.rubik.articleui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;
import uk.co.quarator.rubik.content.Content;
import uk.co.quarator.rubik.plugin.CellPlugin;

public final class ArticleUIModule_ProvideArticleCellPluginsFactory implements Factory<ContentCellPlugins> {
  private final Provider<Map<Class<? extends Content>, Provider<CellPlugin>>> defaultPluginsProvider;

  public ArticleUIModule_ProvideArticleCellPluginsFactory(
      Provider<Map<Class<? extends Content>, Provider<CellPlugin>>> defaultPluginsProvider) {
    this.defaultPluginsProvider = defaultPluginsProvider;
  }

  @Override
  public ContentCellPlugins get() {
    return provideArticleCellPlugins(defaultPluginsProvider.get());
  }

  public static ArticleUIModule_ProvideArticleCellPluginsFactory create(
      Provider<Map<Class<? extends Content>, Provider<CellPlugin>>> defaultPluginsProvider) {
    return new ArticleUIModule_ProvideArticleCellPluginsFactory(defaultPluginsProvider);
  }

  public static ContentCellPlugins provideArticleCellPlugins(
      Map<Class<? extends Content>, Provider<CellPlugin>> defaultPlugins) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(ArticleUIModule.INSTANCE.provideArticleCellPlugins(defaultPlugins),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
