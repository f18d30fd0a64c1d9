/*
 * Adds ShareMenuPlugin to the MenuPlugin map, keyed by its own class. ArticleUIBindModule declares
 * that map with @Multibinds, so it exists even without this entry.
 */
package uk.co.quarator.rubik.articleui.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import uk.co.quarator.rubik.baseui.plugin.menu.share.ShareMenuPlugin
import uk.co.quarator.rubik.plugin.MenuPlugin
import uk.co.quarator.rubik.plugin.di.MenuPluginKey

@Module
internal abstract class ArticleMenuPluginModule {

    @Binds
    @IntoMap
    @MenuPluginKey(ShareMenuPlugin::class)
    abstract fun bindSharePlugin(sharePlugin: ShareMenuPlugin): MenuPlugin
}
