/*
 * Adapter that diffs lists of Diffable cells off the main thread and draws them through delegates
 * built by cell plugins. Every delegate gets the same clicks subject. Each click pushed into it
 * becomes an ItemClickEvent that carries the attached RecyclerView, followed by one TrackEvent per
 * tracker in the click's payload.
 */
package uk.co.quarator.rubik.baseui.adapters

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AsyncListDifferDelegationAdapter
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Provider
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

class ContentDataAdapter :
    AsyncListDifferDelegationAdapter<Diffable>(
        object : DiffUtil.ItemCallback<Diffable>() {
            override fun areItemsTheSame(oldItem: Diffable, newItem: Diffable) =
                oldItem.itemTheSame(newItem)

            override fun areContentsTheSame(oldItem: Diffable, newItem: Diffable) =
                oldItem.contentsTheSame(newItem)
        }
    ) {

    // Delegates push clicks into this subject; concatMap in events keeps each click's click event
    // and tracker events together, in order, ahead of the next click's events.
    val clicks: PublishSubject<ItemClickIntent> = PublishSubject.create()

    // The list the cells are drawn in: the view each click comes from, for a screen to open from.
    private var view: View? = null

    /**
     * Each click, then the trackers of the clicked link as the user's action.
     */
    val events: Observable<PluginItemEvent> = clicks.concatMap { click ->
        Observable.fromIterable(
            listOf<PluginItemEvent>(PluginItemEvent.ItemClickEvent(click.action, click.payload, view)) +
                click.payload.trackers.map { PluginItemEvent.TrackEvent(it) }
        )
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Events read this when a click is mapped, so clicks before attachment carry a null view.
        view = recyclerView
    }

    fun setPlugins(plugins: Map<Class<out Content>, @JvmSuppressWildcards Provider<CellPlugin>>) {
        // Map keys are not used: each provider builds one plugin, and all the delegates it creates
        // are added to the delegates manager.
        plugins.flatMap { (_, provider) ->
            provider.get().createDelegates(clicks)
        }.forEach { delegatesManager.addDelegate(it) }
    }
}
