/*
 * Names the two authentication flows, federated and fallback.
 */
package uk.co.quarator.authtoolkit.enums

enum class AuthFlowType {
    FEDERATED, FALLBACK
}
