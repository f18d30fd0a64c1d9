/*
 * States whether custom tabs are usable and, if not, which reason blocks them.
 */
package uk.co.quarator.authtoolkit.capability

enum class CustomTabCapabilityStatus {
    CAPABLE, NOT_CAPABLE_OLD_OS, NOT_CAPABLE_NO_CUSTOM_TAB, NOT_CAPABLE_UNSUPPORTED_CUSTOM_TAB
}
