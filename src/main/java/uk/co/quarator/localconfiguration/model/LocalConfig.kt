package uk.co.quarator.localconfiguration.model

/**
 * LocalConfig holding the changeable local settings.
 */
data class LocalConfig(var isCompactMode: Boolean)
