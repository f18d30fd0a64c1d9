/*
 * Registers ShareMenuPlugin in a Dagger map of MenuPlugin bindings under its own class via
 * MenuPluginKey, so consumers of that map can find it by class.
 */
package uk.co.quarator.chrysalis.article.di.modules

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
