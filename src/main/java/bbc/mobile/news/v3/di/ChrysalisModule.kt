/*
 * Binds ChrysalisModeSwitch to the shared-preferences implementation, so the mode comes from
 * stored preferences.
 */
package bbc.mobile.news.v3.di

import bbc.mobile.news.v3.chrysalis.SharedPrefsModeSwitch
import dagger.Module
import dagger.Provides
import uk.co.quarator.chrysalis.core.feature.ChrysalisModeSwitch

@Module
object ChrysalisModule {
  @Provides
  @JvmStatic
  fun provideModeSwitch(sharedPrefsModeSwitch: SharedPrefsModeSwitch): ChrysalisModeSwitch {
    return sharedPrefsModeSwitch
  }
}
