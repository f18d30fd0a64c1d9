/*
 * Stand-in for AuthToolkit's settings set-up (the sign-in library is not served; see README): the
 * settings screen's view model is made from the URL set here.
 */
package uk.co.quarator.authtoolkit.profiles.domain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import uk.co.quarator.authtoolkit.profiles.view.SettingsViewModel

object SettingsDependencyProvider {
    lateinit var settingsUrl: String

    fun getViewModel(owner: ViewModelStoreOwner): ViewModel =
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SettingsViewModel(settingsUrl) as T
        })[SettingsViewModel::class.java]
}
