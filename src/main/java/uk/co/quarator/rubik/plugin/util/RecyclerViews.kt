package uk.co.quarator.rubik.plugin.util

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.recyclerview.scrollStateChanges
import io.reactivex.Observable

/** An item at or beside the centre of a list, with the share (0 to 1) of it lying past the list's edges. */
data class ActiveItem(val position: Int, val view: View, val percentOverlap: Float)

/** The scroll states (RecyclerView.SCROLL_STATE_*) of this list, as they change. */
fun RecyclerView.onScrollStateChanged(): Observable<Int> = scrollStateChanges()

/** The adapter position of the item lying across the centre of the list, or -1 when none does. */
fun RecyclerView.getCentreAdapterPosition(llm: LinearLayoutManager): Int {
    val helper = OrientationHelper.createOrientationHelper(llm, llm.orientation)
    val centre = helper.startAfterPadding + helper.totalSpace / 2
    val view = (0 until llm.childCount).mapNotNull { llm.getChildAt(it) }
        .firstOrNull { helper.getDecoratedStart(it) <= centre && centre < helper.getDecoratedEnd(it) }
    return view?.let { getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
}

/**
 * The item across the centre of the list and its neighbours, those that a scroll makes active, each
 * with how much of it overlaps the list's edges: 0 while it shows whole.
 */
fun getActiveItems(rv: RecyclerView, llm: LinearLayoutManager): List<ActiveItem> {
    val centre = rv.getCentreAdapterPosition(llm)
    if (centre == RecyclerView.NO_POSITION) return emptyList()
    val helper = OrientationHelper.createOrientationHelper(llm, llm.orientation)
    return (centre - 1..centre + 1).mapNotNull { position ->
        llm.findViewByPosition(position)?.let { view ->
            val start = helper.getDecoratedStart(view)
            val end = helper.getDecoratedEnd(view)
            val hidden = maxOf(0, helper.startAfterPadding - start) + maxOf(0, end - helper.endAfterPadding)
            ActiveItem(position, view, (hidden.toFloat() / maxOf(1, end - start)).coerceAtMost(1f))
        }
    }
}
