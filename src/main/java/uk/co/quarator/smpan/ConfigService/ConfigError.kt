/*
 * Lists the config service failure kinds, each with a fixed description string for reporting.
 */
package uk.co.quarator.smpan.ConfigService

import uk.co.quarator.smpan.annotation.ConfigServiceUnpublished

@ConfigServiceUnpublished
public enum class ConfigError(public val description: String) {
    NETWORKING_ERROR("NetworkingError"),
    JSON_ERROR("JsonNotSerializable")
}
