/*
 * Holds, in one immutable value, the profile feature's settings and collaborators: service URLs,
 * an HTTP client, cookie and token helpers, a store, listeners, feature flags and a callback for
 * revoked tokens. Being a data class, it gets equals, hashCode, toString and copy over every
 * constructor property.
 */
package uk.co.quarator.authtoolkit.profiles.domain

import uk.co.quarator.authtoolkit.EventConsumerProvider
import uk.co.quarator.authtoolkit.profiles.AccountSwitchAuthoriser
import uk.co.quarator.authtoolkit.profiles.listeners.ActiveUserChangedListener
import uk.co.quarator.authtoolkit.profiles.listeners.ProfilePickerResultListener
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.iDAuth.ProfileSelectionTokenRefresher
import uk.co.quarator.iDAuth.TokenRefresher
import uk.co.quarator.iDAuth.cookies.CookieClearer
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore

/**
 * Defaulted parameters sit between required ones, so a caller that leaves out statusBarColour or
 * switchingEnabled must name the later arguments. The nullable listener and authoriser have no
 * default and must be passed, even as null. Equality compares onTokenRevoked by reference, so
 * copies with different lambdas are unequal.
 */
data class ProfileDependencies(val profilesListUrl: String,
                               val profilesCreateUrl: String,
                               val settingsUrl: String,
                               val httpClient: BBCHttpClient,
                               val cookieClearer: CookieClearer,
                               val adminUserAgeBracketResult: AgeBracketResult,
                               val clientId: String,
                               val statusBarColour: Int? = null,
                               val profileTokenRefresher: ProfileSelectionTokenRefresher,
                               val tokenRefresher: TokenRefresher,
                               val simpleStore: SimpleStore,
                               val activeUserChangedListener: ActiveUserChangedListener,
                               val signOutPerformer: SignOutPerformer,
                               val profilePickerResultListener: ProfilePickerResultListener?,
                               val idFlagpoleIsGreen: Boolean,
                               val defaultMoniker: String,
                               val eventConsumerProvider: EventConsumerProvider,
                               val switchingEnabled: Boolean = true,
                               val accountSwitchAuthoriser: AccountSwitchAuthoriser?,
                               val isAutoSignInEnabled: Boolean = false,
                               val onTokenRevoked: () -> Unit)
