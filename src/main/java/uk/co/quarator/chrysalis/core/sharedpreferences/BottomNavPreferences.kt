/*
 * Contract for reading whether bottom navigation and its persistent behaviour apply.
 */
package uk.co.quarator.chrysalis.core.sharedpreferences

interface BottomNavPreferences {
    fun isBottomNavEnabled(): Boolean
    fun isPersistentBottomNavBehaviourEnabled(): Boolean
}
