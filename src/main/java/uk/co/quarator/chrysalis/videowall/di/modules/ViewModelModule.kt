/*
 * Puts ChrysalisVideoWallViewModel into a multibound ViewModel map keyed by its class, so code
 * reading that map can build it with its injected dependencies.
 */
package uk.co.quarator.chrysalis.videowall.di.modules

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelKey
import uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallViewModel

@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ChrysalisVideoWallViewModel::class)
    abstract fun bindVideoWallViewModule(chrysalisVideoWallViewModel: ChrysalisVideoWallViewModel): ViewModel
}
