/*
 * Lets a list adapter show `WeatherNightTimeCellViewModel` items. It claims those items out of a
 * mixed `Diffable` list and creates a fresh `WeatherNightTimeCellComponent` for each view holder.
 * On bind, it passes the whole view model to the component's `render`.
 */
package uk.co.quarator.chrysalis.plugin.cell.weather.night.delegate

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import uk.co.quarator.chrysalis.plugin.cell.weather.night.model.WeatherNightTimeCellViewModel
import uk.co.quarator.chrysalis.plugin.cell.weather.night.ui.WeatherNightTimeCellComponent
import uk.co.quarator.rubik.plugin.util.Diffable

class WeatherNightTimeCellAdapterDelegate :
    AbsListItemAdapterDelegate<WeatherNightTimeCellViewModel, Diffable,
        WeatherNightTimeCellAdapterDelegate.ViewHolder>() {

    /**
     * Only the item's type is checked; position and neighbours play no part.
     */
    override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int): Boolean {
        return item is WeatherNightTimeCellViewModel
    }

    override fun onBindViewHolder(
        viewModel: WeatherNightTimeCellViewModel,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so every bind renders the full view model.
        viewHolder.layout.render(viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val context = parent.context

        val rating = WeatherNightTimeCellComponent(context)

        return ViewHolder(rating)
    }

    class ViewHolder(val layout: WeatherNightTimeCellComponent) : RecyclerView.ViewHolder(layout)
}
