/*
 * Groups the video wall bind module and the interactor module into one includable module.
 */
package bbc.mobile.news.v3.di

import dagger.Module
import uk.co.quarator.rubik.videowall.di.VideoWallBindModule

@Module(
    includes = [
        VideoWallBindModule::class,
        TrevorVideoWallInteractorModule::class
    ])
object VideoWallModule
