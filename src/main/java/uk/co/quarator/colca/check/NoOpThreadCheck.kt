package uk.co.quarator.colca.check

/**
 * Does nothing, will not cause the thread to explode.
 */
class NoOpThreadCheck : ThreadCheck {

    /**
     * Never throws, so any thread is accepted.
     */
    override fun checkThread() {
        // Do nothing.
    }
}
