/*
 * Reports whether a persistent bottom nav is supported in a context. AVAILABLE and UNAVAILABLE are
 * shared fixed instances that answer true and false.
 */
package uk.co.quarator.chrysalis.core.bottomnav

interface BottomNavContext {
    val isPersistentBottomNavSupportedInContext: Boolean

    companion object {
        val AVAILABLE: BottomNavContext = object : BottomNavContext {
            override val isPersistentBottomNavSupportedInContext = true
        }

        val UNAVAILABLE: BottomNavContext = object : BottomNavContext {
            override val isPersistentBottomNavSupportedInContext = false
        }
    }
}
