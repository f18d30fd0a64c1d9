/*
 * Contract for anything that supplies an Optimizely datafile of type T.
 */
package uk.co.quarator.chrysalis.core.optimizely

interface OptimizelyDataFileProvider<out T> {
    val dataFile: T
}
