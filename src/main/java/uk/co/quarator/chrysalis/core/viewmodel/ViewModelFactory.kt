/*
 * Creates each ViewModel by looking up its exact class in the injected map and calling get() on
 * that provider; a class missing from the map throws IllegalArgumentException.
 */
package uk.co.quarator.chrysalis.core.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(
    private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        (viewModels[modelClass] ?: throw IllegalArgumentException("unknown model class $modelClass")).get() as T
}
