package uk.co.quarator.analytics.telemetry.model

/**
 * The part of the app in which a monitoring event arose.
 */
public enum class MonitoringContext {
    ALL_NEWS
}
