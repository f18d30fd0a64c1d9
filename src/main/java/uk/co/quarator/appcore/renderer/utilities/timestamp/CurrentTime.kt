package uk.co.quarator.appcore.renderer.utilities.timestamp

/**
 * The clock in epoch milliseconds, so that a fixed time can be given in its place.
 */
public fun interface CurrentTime {
    public fun time(): Long

    public object System : CurrentTime {
        override fun time(): Long = java.lang.System.currentTimeMillis()
    }
}
