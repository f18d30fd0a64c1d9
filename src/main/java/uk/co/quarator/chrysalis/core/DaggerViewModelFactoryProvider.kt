package uk.co.quarator.chrysalis.core

import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the factory that ViewModelProvider uses to create ViewModels.
 */
interface DaggerViewModelFactoryProvider {

    /**
     * Value used by Android’s ViewModel arch component.
     * See e.g. the doc on [androidx.lifecycle.ViewModelProvider.get].
     */
    val viewModelFactory: ViewModelProvider.Factory
}
