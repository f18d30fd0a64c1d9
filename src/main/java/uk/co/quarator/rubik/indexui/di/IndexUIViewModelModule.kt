/*
 * Adds ContentViewModel and SMPViewModel to the @RubikViewModel-qualified multibound ViewModel
 * map, keyed by their classes, so whatever reads that map can create either for the index screen.
 */
package uk.co.quarator.rubik.indexui.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import uk.co.quarator.rubik.baseui.viewmodel.ContentViewModel
import uk.co.quarator.rubik.di.RubikViewModel
import uk.co.quarator.rubik.di.ViewModelKey
import uk.co.quarator.rubik.mediaplayer.SMPViewModel

@Module
internal abstract class IndexUIViewModelModule {

  @Binds
  @IntoMap
  @ViewModelKey(ContentViewModel::class)
  @RubikViewModel
  abstract fun bindsIndexViewModel(viewmodel: ContentViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(SMPViewModel::class)
  @RubikViewModel
  abstract fun bindsSMPViewModel(viewmodel: SMPViewModel): ViewModel
}
