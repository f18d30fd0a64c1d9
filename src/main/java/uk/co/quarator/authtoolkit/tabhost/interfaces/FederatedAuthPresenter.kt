/*
 * Declares the presenter contract for a federated sign-in screen: lifecycle hooks for creation,
 * resume, relaunch and clearing, plus a launch call that reports success, failure or cancellation
 * through callbacks.
 */
package uk.co.quarator.authtoolkit.tabhost.interfaces

import uk.co.quarator.authtoolkit.domain.AuthResponse
import uk.co.quarator.authtoolkit.tabhost.CCTSignInModel
import uk.co.quarator.authtoolkitshared.AutoSignInOption

interface FederatedAuthPresenter {

    fun clearPresenter()

    fun viewDidResume(uiModelValue: CCTSignInModel? = null)

    fun viewWasCreated(urlString: String, packageName: String? = null)

    fun launch(packageToLaunch: String, onSuccess: (AuthResponse, AutoSignInOption?) -> Unit, onFailure: () -> Unit, onCancel: () -> Unit)

    fun relaunched()
}
