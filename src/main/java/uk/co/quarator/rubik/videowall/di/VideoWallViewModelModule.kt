/*
 * Registers three view models into a Dagger multibinding map keyed by their class and qualified
 * with RubikViewModel, so each can be looked up and built by class.
 */
package uk.co.quarator.rubik.videowall.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import uk.co.quarator.rubik.di.RubikViewModel
import uk.co.quarator.rubik.di.ViewModelKey
import uk.co.quarator.rubik.videowall.ui.VideoWallSMPViewModel
import uk.co.quarator.rubik.videowall.ui.VideoWallViewModel
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel

@Module
internal abstract class VideoWallViewModelModule {
    /**
     * Every entry follows the same pattern. A new view model needs its own method with a matching
     * key and concrete type, otherwise it has no entry in the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StateManagingViewModel::class)
    @RubikViewModel
    abstract fun bindsStateManagingViewModel(viewModel: StateManagingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VideoWallSMPViewModel::class)
    @RubikViewModel
    abstract fun bindsVideoWallSMPViewModel(viewModel: VideoWallSMPViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VideoWallViewModel::class)
    @RubikViewModel
    abstract fun bindsVideoWallViewModel(viewModel: VideoWallViewModel): ViewModel
}
