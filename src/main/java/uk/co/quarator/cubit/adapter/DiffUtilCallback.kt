/*
 * DiffUtil callback that compares an old and a new list of Diffable items through their
 * itemTheSame and contentsTheSame methods.
 */
package uk.co.quarator.cubit.adapter

import androidx.recyclerview.widget.DiffUtil

class DiffUtilCallback<T : Diffable, L : Diffable>(private val oldList: List<T>, private val newList: List<L>) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A position outside either list yields false instead of throwing.
        return oldList.getOrNull(oldItemPosition)?.itemTheSame(newList.getOrNull(newItemPosition) ?: return false) ?: false
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList.getOrNull(oldItemPosition)?.contentsTheSame(newList.getOrNull(newItemPosition) ?: return false) ?: false
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        // The payload comes from the new item only when it is Payloadable; otherwise null asks
        // DiffUtil for a full rebind.
        return newList.getOrNull(newItemPosition)?.let { getPayload(it) }
    }

    private fun getPayload(item: L): Any? {
        return if (item is Payloadable<*>) {
            item.payload
        } else {
            null
        }
    }
}
