package uk.co.quarator.chrysalis.core.remoteconfig.model

/**
 * Features that remote config turns on or off.
 */
data class AppConfig(val readStateEnabled: Boolean, val bottomNavEnabled: Boolean)
