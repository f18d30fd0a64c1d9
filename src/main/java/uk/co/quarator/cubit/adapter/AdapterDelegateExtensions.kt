/*
 * Lets a delegate be registered with `manager += delegate`, which calls addDelegate.
 */
package uk.co.quarator.cubit.adapter

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager

operator fun <T : Any> AdapterDelegatesManager<T>.plusAssign(delegate: AdapterDelegate<T>) {
        addDelegate(delegate)
}
