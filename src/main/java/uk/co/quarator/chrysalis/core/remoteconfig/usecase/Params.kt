/*
 * Enumeration with a single constant, None, so it carries no information.
 */
package uk.co.quarator.chrysalis.core.remoteconfig.usecase

enum class Params {
    None
}
