/*
 * Generates a Dagger Android subcomponent that injects IndexFragment, with the media player
 * bindings included at the parent level.
 */
package uk.co.quarator.rubik.indexui.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import uk.co.quarator.rubik.indexui.IndexFragment
import uk.co.quarator.rubik.mediaplayer.di.MediaPlayerModule

@Module(includes = [MediaPlayerModule::class])
abstract class IndexUIBindModule {

  @ContributesAndroidInjector(modules = [IndexUIModule::class, BridgeInteractorModule::class])
  abstract fun bindIndexFragment(): IndexFragment
}
