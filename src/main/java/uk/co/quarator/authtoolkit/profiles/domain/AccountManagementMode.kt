/*
 * Distinguishes the picker and manager modes of account management.
 */
package uk.co.quarator.authtoolkit.profiles.domain

enum class AccountManagementMode {
    Picker,
    Manager
}
