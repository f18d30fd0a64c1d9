/*
 * Wires the web browser's ViewModel creation for Dagger. WebViewViewModel is built from three
 * services and bound into a map keyed by its class under the "Web Browser" qualifier. That map is
 * then handed to a ViewModelFactory with the same qualifier.
 */
package uk.co.quarator.chrysalis.webbrowser.di.modules

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.multibindings.IntoMap
import javax.inject.Named
import javax.inject.Provider
import uk.co.quarator.chrysalis.core.cookies.CookieService
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService
import uk.co.quarator.chrysalis.core.remoteresolver.domain.ResolveLinkUseCase
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelKey
import uk.co.quarator.chrysalis.webbrowser.ui.webview.WebViewViewModel

@Module
object ViewModelModule {

    @Provides
    @Reusable
    @Named("Web Browser")
    fun providesArticleViewModelFactory(@Named("Web Browser") viewModelMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) =
        ViewModelFactory(viewModelMap)

    /**
     * Unscoped, so each request builds a new WebViewViewModel.
     */
    @Provides
    fun providesWebViewViewModel(
        cookieService: CookieService,
        resolveLinkUseCase: ResolveLinkUseCase,
        ratingPromptService: RatingPromptService
    ): WebViewViewModel {
        return WebViewViewModel(cookieService, resolveLinkUseCase, ratingPromptService)
    }

    /**
     * Adds the view model to the qualified map under its own class key, typed as ViewModel.
     */
    @Provides
    @IntoMap
    @Named("Web Browser")
    @ViewModelKey(WebViewViewModel::class)
    fun providesViewModelMap(viewModel: WebViewViewModel): ViewModel = viewModel
}
