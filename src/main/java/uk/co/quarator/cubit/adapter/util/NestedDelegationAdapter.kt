/*
 * Drives a RecyclerView from the list that a NestedSource exposes, handing view-type lookup,
 * holder creation, binding and lifecycle callbacks to an AdapterDelegatesManager. The manager
 * starts with no delegates, so subclasses must add them to delegatesManager before the adapter is
 * used. adapterItems is read again on every callback rather than copied, so it must stay
 * consistent between getItemCount and the binds that follow, and changes still need the usual
 * notify calls.
 */
package uk.co.quarator.cubit.adapter.util

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager

open class NestedDelegationAdapter<S : NestedDelegationAdapter.NestedSource<out T>, T>(private val nestedSource: S) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected val delegatesManager: AdapterDelegatesManager<List<T>> = AdapterDelegatesManager()

    override fun getItemCount() = nestedSource.adapterItems.size

    override fun getItemViewType(position: Int) = delegatesManager.getItemViewType(nestedSource.adapterItems, position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Passing null payloads makes the delegates do a full bind.
        delegatesManager.onBindViewHolder(nestedSource.adapterItems, position, holder, null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return delegatesManager.onFailedToRecycleView(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        delegatesManager.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        delegatesManager.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        delegatesManager.onViewRecycled(holder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        delegatesManager.onBindViewHolder(nestedSource.adapterItems, position, holder, payloads)
    }

    /**
     * Gives the items currently shown; the adapter reads this on each callback instead of keeping
     * its own copy.
     */
    interface NestedSource<out T> {
        val adapterItems: List<T>
    }
}
