/*
 * Mutable Chrysalis mode flag, plus a read-only flag for developer settings.
 */
package uk.co.quarator.chrysalis.core.feature

interface ChrysalisModeSwitch {
    var isEnabled: Boolean
    val isDeveloperSettingsEnabled: Boolean
}
