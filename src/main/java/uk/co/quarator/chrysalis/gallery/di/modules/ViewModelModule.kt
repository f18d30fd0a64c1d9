/*
 * Binds a new ContentViewModel, built on the given FetchContentUseCase, as a plain ViewModel on
 * each request, not into a keyed map.
 */
package uk.co.quarator.chrysalis.gallery.di.modules

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import uk.co.quarator.rubik.baseui.viewmodel.ContentViewModel
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase

@Module
object ViewModelModule {
    @Provides
    fun bindContentViewModel(fetchContentUseCase: FetchContentUseCase): ViewModel = ContentViewModel(fetchContentUseCase)
}
