/*
 * Binds ArticleViewModel into a map qualified "Article" under its class key. It also provides a
 * ViewModelFactory, qualified the same way, built from that map of providers.
 */
package uk.co.quarator.chrysalis.article.di.modules

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named
import javax.inject.Provider
import uk.co.quarator.chrysalis.article.ui.ArticleViewModel
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelKey

@Module
object ViewModelModule {
    @Provides
    @Named("Article")
    fun providesArticleViewModelFactory(
        @Named("Article") viewModelMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
    ) = ViewModelFactory(viewModelMap)

    /**
     * Returning the type ViewModel lets the instance fit the map's value type.
     */
    @Provides
    @IntoMap
    @Named("Article")
    @ViewModelKey(ArticleViewModel::class)
    fun providesViewModelMap(viewModel: ArticleViewModel): ViewModel = viewModel
}
