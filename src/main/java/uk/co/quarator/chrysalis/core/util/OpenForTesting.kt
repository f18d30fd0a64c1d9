package uk.co.quarator.chrysalis.core.util

/**
 * Marks a class that tests may stand in for.
 */
@Target(AnnotationTarget.CLASS)
annotation class OpenForTesting
