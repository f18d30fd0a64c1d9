/*
 * Contract for supplying the operating system version as a single integer.
 */
package uk.co.quarator.authtoolkit.capability.interfaces

interface OSVersionProvider {

    fun provideOS(): Int
}
