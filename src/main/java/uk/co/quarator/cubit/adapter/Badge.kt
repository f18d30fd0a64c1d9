/*
 * Badge display state, hidden and without text by default.
 */
package uk.co.quarator.cubit.adapter

import android.view.View

data class Badge(
        val visibility: Int = View.GONE,
        val text: String? = null
)
