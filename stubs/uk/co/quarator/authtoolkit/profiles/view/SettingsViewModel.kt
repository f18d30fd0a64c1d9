/*
 * Stand-in for AuthToolkit's settings view model (the sign-in library is not served; see README).
 */
package uk.co.quarator.authtoolkit.profiles.view

import androidx.lifecycle.ViewModel

class SettingsViewModel(val baseUrl: String) : ViewModel()
