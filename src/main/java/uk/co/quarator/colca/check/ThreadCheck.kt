/*
 * Sources call checkThread before blocking I/O, and an implementation may throw to refuse the
 * current thread.
 */
package uk.co.quarator.colca.check

interface ThreadCheck {
    @Throws(Exception::class)
    fun checkThread()
}
