/*
 * Puts each ViewModel into a Dagger map of ViewModel keyed by its class, using ViewModelKey.
 */
package bbc.mobile.news.v3.di

import androidx.lifecycle.ViewModel
import bbc.mobile.news.v3.ui.collection.CollectionPagerViewModel
import bbc.mobile.news.v3.ui.index.NewsIndexViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(NewsIndexViewModel::class)
    abstract fun bindNewsIndexViewModel(viewModel : NewsIndexViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CollectionPagerViewModel::class)
    abstract fun bindsCollectionPagerViewModel(viewmodel : CollectionPagerViewModel): ViewModel
}
