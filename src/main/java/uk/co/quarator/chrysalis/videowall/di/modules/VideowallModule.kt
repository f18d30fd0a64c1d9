/*
 * Groups the fragment, ViewModel and player modules, so the component lists a single module.
 */
package uk.co.quarator.chrysalis.videowall.di.modules

import dagger.Module

@Module(includes = [FragmentModule::class, ViewModelModule::class, PlayerModule::class])
object VideowallModule
