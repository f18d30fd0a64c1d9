/*
 * Stand-in for AuthToolkit's FederatedAuthView contract (the sign-in library is not served; see
 * README): what SignInActivity offers its presenter.
 */
package uk.co.quarator.authtoolkit.tabhost.interfaces

interface FederatedAuthView {
    fun clearPresenter()
    fun setPresenter(presenter: FederatedAuthPresenter)
    fun launchCustomTab(urlString: String, packageName: String)
    fun dismiss()
}
