/*
 * Builds view models by looking up the requested class in an injected map of providers and
 * returning what that provider gives; a class with no entry throws IllegalArgumentException.
 */
package bbc.mobile.news.v3.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(private val viewModelsMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModelProvider: Provider<ViewModel> = viewModelsMap[modelClass] ?: throw IllegalArgumentException("unknown model class $modelClass")
        // The cast is unchecked and holds only if each map key is bound to a provider of that same
        // class.
        return viewModelProvider.get() as T
    }

}
