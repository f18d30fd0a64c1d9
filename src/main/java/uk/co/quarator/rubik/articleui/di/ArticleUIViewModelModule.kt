/*
 * Puts the three view models into a ViewModel map keyed by class and marked @RubikViewModel. Code
 * injecting that qualified map can then create a view model from its class.
 */
package uk.co.quarator.rubik.articleui.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import uk.co.quarator.rubik.articleui.viewmodel.GalleryViewModel
import uk.co.quarator.rubik.baseui.viewmodel.ContentViewModel
import uk.co.quarator.rubik.di.RubikViewModel
import uk.co.quarator.rubik.di.ViewModelKey
import uk.co.quarator.rubik.mediaplayer.SMPViewModel

@Module
internal abstract class ArticleUIViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ContentViewModel::class)
    @RubikViewModel
    abstract fun bindsArticleViewModel(viewModel: ContentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GalleryViewModel::class)
    @RubikViewModel
    abstract fun bindsGalleryViewModel(viewModel: GalleryViewModel): ViewModel

    /**
     * SMPViewModel enters the same map, so media playback state is reached by class like the
     * others.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SMPViewModel::class)
    @RubikViewModel
    abstract fun bindsSMPViewModel(smp: SMPViewModel): ViewModel
}
