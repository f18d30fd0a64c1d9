/*
 * Creates ArticleMenuPlugins for Dagger from a provider of the map of menu-plugin providers, keyed
 * by plugin class. Each get() reads the map and builds a new ArticleMenuPlugins around it.
 */
package uk.co.quarator.rubik.baseui.plugin.menu;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import uk.co.quarator.rubik.plugin.MenuPlugin;

public final class ArticleMenuPlugins_Factory implements Factory<ArticleMenuPlugins> {
  private final Provider<Map<Class<? extends MenuPlugin>, Provider<MenuPlugin>>> pluginsProvider;

  public ArticleMenuPlugins_Factory(
      Provider<Map<Class<? extends MenuPlugin>, Provider<MenuPlugin>>> pluginsProvider) {
    this.pluginsProvider = pluginsProvider;
  }

  @Override
  public ArticleMenuPlugins get() {
    // Only the map is fetched here. ArticleMenuPlugins calls each plugin's provider later, when it
    // inflates the menu or handles a selection.
    return newInstance(pluginsProvider.get());
  }

  public static ArticleMenuPlugins_Factory create(
      Provider<Map<Class<? extends MenuPlugin>, Provider<MenuPlugin>>> pluginsProvider) {
    return new ArticleMenuPlugins_Factory(pluginsProvider);
  }

  public static ArticleMenuPlugins newInstance(
      Map<Class<? extends MenuPlugin>, Provider<MenuPlugin>> plugins) {
    return new ArticleMenuPlugins(plugins);
  }
}
