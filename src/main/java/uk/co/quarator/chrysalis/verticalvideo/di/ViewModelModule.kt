/*
 * Adds VerticalVideoViewModel to Dagger's multibound map of ViewModel providers, keyed by its
 * class, so a map-based factory can create it by class.
 */
package uk.co.quarator.chrysalis.verticalvideo.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelKey
import uk.co.quarator.chrysalis.verticalvideo.viewmodel.VerticalVideoViewModel

@Module
abstract class ViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(VerticalVideoViewModel::class)
    abstract fun bindVerticalVideoExperienceViewModel(
        verticalVideoExpViewModel: VerticalVideoViewModel
    ): ViewModel
}
