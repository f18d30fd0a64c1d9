/*
 * Binds items into container views, reports page visibility, and unbinds or detaches containers by
 * position.
 */
package uk.co.quarator.cubit.adapter

import android.view.ViewGroup

interface MediaContainerBinder<in T> {

    fun bind(container: ViewGroup, item: T, position: Int)

    fun pageSelected(container: ViewGroup, item: T, visible: Boolean)

    fun unbind(container: ViewGroup, position: Int)

    fun detach(container: ViewGroup, position: Int)
}
