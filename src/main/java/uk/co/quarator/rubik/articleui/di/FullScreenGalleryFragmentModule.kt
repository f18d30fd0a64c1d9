/*
 * Gives Dagger a Context taken from the injected gallery fragment; requireContext throws
 * IllegalStateException if resolved while the fragment is detached.
 */
package uk.co.quarator.rubik.articleui.di

import android.content.Context
import dagger.Module
import dagger.Provides
import uk.co.quarator.rubik.articleui.FullScreenGalleryFragment

@Module
object FullScreenGalleryFragmentModule {

    @Provides
    @JvmStatic
    fun provideFragmentContext(fragment: FullScreenGalleryFragment): Context = fragment.requireContext()
}
