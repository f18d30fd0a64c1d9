/*
 * Supplies the index fragment's rendering dependencies: the cell plugin registry built from
 * IndexPluginModule's map, the index screen request mapper and Glide-backed image loaders.
 */
package uk.co.quarator.rubik.indexui.di

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.glide.DiffableImageLoader
import uk.co.quarator.cubit.glide.GlideImageSwitcherLoader
import uk.co.quarator.cubit.view.videoPackage.helper.ImageSwitcherLoader
import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.indexui.mapper.IndexScreenRequestMapper
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.di.PluginBaseModule

@Module(includes = [IndexPluginModule::class, PluginBaseModule::class, IndexUIViewModelModule::class])
object IndexUIModule {

  /**
   * Wraps the class-keyed plugin map; Provider values let a plugin be obtained on demand rather
   * than at injection time.
   */
  @Provides
  fun provideIndexCellPlugins(
    defaultPlugins: Map<Class<out Content>, @JvmSuppressWildcards Provider<CellPlugin>>
  ): ContentCellPlugins {
    return ContentCellPlugins(defaultPlugins)
  }

  /**
   * With no scope annotation, each injection gets a new IndexScreenRequestMapper.
   */
  @Provides
  fun provideScreenMapper(): ScreenRequestMapper {
    return IndexScreenRequestMapper()
  }

  @Provides
  fun provideDiffableImageLoader(context: Context): ImageLoader<Diffable> =
      DiffableImageLoader(context, 100)

  @Provides
  fun provideImageSwitcherLoader(): ImageSwitcherLoader = GlideImageSwitcherLoader()
}
