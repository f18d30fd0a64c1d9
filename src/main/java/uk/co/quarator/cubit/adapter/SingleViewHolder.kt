/*
 * Generic ViewHolder that exposes its root view as a typed layout.
 */
package uk.co.quarator.cubit.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SingleViewHolder<out T : View>(val layout: T) : RecyclerView.ViewHolder(layout)
