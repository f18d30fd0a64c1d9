package uk.co.quarator.chrysalis.navigation.util

import android.view.View

import androidx.navigation.NavDirections

/**
 * Wrapper for NavDirections that also allows you to get a view
 */
interface DirectionsWrapper {
    /**
     * Nullable, so callers must handle a missing view.
     */
    fun getView() : View?
    fun getNavDirections() : NavDirections
}
