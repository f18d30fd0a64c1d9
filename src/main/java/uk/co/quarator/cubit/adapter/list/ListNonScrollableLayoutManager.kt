/*
 * Linear layout manager with horizontal scrolling disabled; all other behaviour is inherited
 * unchanged.
 */
package uk.co.quarator.cubit.adapter.list

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class ListNonScrollableLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
