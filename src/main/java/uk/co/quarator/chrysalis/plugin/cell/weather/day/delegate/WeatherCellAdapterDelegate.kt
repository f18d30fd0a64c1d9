/*
 * Provides the daytime weather cell to a delegating list adapter. It claims the items that are
 * WeatherCellViewModel instances and inflates the daytime layout for them. Binding is handed to a
 * single shared presenter, which receives the degrees symbol from resources.
 */
package uk.co.quarator.chrysalis.plugin.cell.weather.day.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import uk.co.quarator.chrysalis.plugin.cell.weather.R
import uk.co.quarator.chrysalis.plugin.cell.weather.day.model.WeatherCellViewModel
import uk.co.quarator.chrysalis.plugin.cell.weather.day.viewholder.WeatherCellPresenter
import uk.co.quarator.chrysalis.plugin.cell.weather.day.viewholder.WeatherCellViewHolder
import uk.co.quarator.cubit.adapter.Diffable

internal class WeatherCellAdapterDelegate : AbsListItemAdapterDelegate<WeatherCellViewModel, Diffable, WeatherCellViewHolder>() {

    private val presenter = WeatherCellPresenter()

    /**
     * The adapter asks each delegate in turn, so this delegate takes only WeatherCellViewModel
     * items. The night cell's model falls to its own delegate.
     */
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int) = item is WeatherCellViewModel

    /**
     * The click listener is set once, when the holder is created. Binding a holder again later
     * does not change it.
     */
    override fun onCreateViewHolder(parent: ViewGroup) =
        WeatherCellViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.weather_daytime_layout, parent, false))
            .apply { setClickListener() }

    /**
     * The degrees symbol is read from the holder's own resources, so it follows the view's locale
     * and configuration.
     */
    override fun onBindViewHolder(item: WeatherCellViewModel, holder: WeatherCellViewHolder, payloads: MutableList<Any>) =
        presenter.bind(holder, item, holder.layout.resources.getString(R.string.degrees_symbol))
}
