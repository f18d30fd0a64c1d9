/*
 * Makes Dagger generate an injector for the video-wall activity, scoped with the video-wall
 * bindings plus the shared media-player module.
 */
package uk.co.quarator.rubik.videowall.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import uk.co.quarator.rubik.mediaplayer.di.MediaPlayerModule
import uk.co.quarator.rubik.videowall.ui.VideoWallActivity

@Module(includes = [MediaPlayerModule::class])
abstract class VideoWallBindModule {
    @ContributesAndroidInjector(modules = [VideoWallModule::class])
    abstract fun bindVideoWallActivity(): VideoWallActivity
}
