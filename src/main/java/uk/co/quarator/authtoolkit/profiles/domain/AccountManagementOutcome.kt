/*
 * Possible results of account management: user chosen, cancelled, not shown, or signed out.
 */
package uk.co.quarator.authtoolkit.profiles.domain

enum class AccountManagementOutcome {
    USER_SELECTED,
    CANCELLED,
    NOT_SHOWN,
    SIGNED_OUT
}
