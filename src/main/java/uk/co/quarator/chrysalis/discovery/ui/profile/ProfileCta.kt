/*
 * Closed set of profile actions; each case is a stateless singleton object.
 */
package uk.co.quarator.chrysalis.discovery.ui.profile

sealed class ProfileCta {
    object OpenSettings : ProfileCta()
    object OpenToS : ProfileCta()
    object OpenPrivacy : ProfileCta()
    object OpenContactUs : ProfileCta()
    object SignOut : ProfileCta()
}
