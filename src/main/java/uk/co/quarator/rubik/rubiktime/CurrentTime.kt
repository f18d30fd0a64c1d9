package uk.co.quarator.rubik.rubiktime

import javax.inject.Inject

/**
 * The device clock, in epoch milliseconds.
 */
class CurrentTime @Inject constructor() {
    fun time(): Long = System.currentTimeMillis()
}
