/*
 * Wraps reading the current time as a millisecond count behind an interface.
 */
package uk.co.quarator.signin.authtoolkit.init

interface CurrentTime {
    fun provideCurrentTimeMillis(): Long
}
