/*
 * Provides the night-time weather cell to a delegating list adapter. It mirrors the daytime
 * delegate, but claims WeatherNightTimeCellViewModel items, inflates the night-time layout and
 * binds through its own presenter. Each holder's click listener is set when the holder is created.
 */
package uk.co.quarator.chrysalis.plugin.cell.weather.night.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import uk.co.quarator.chrysalis.plugin.cell.weather.R
import uk.co.quarator.chrysalis.plugin.cell.weather.night.model.WeatherNightTimeCellViewModel
import uk.co.quarator.cubit.adapter.Diffable

internal class NightWeatherCellAdapterDelegate :
    AbsListItemAdapterDelegate<WeatherNightTimeCellViewModel, Diffable, WeatherNightTimeCellViewHolder>() {

    private val presenter = WeatherNightTimeCellPresenter()

    /**
     * Only the night-time model matches here. Daytime items go to the daytime delegate.
     */
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int) = item is WeatherNightTimeCellViewModel

    override fun onCreateViewHolder(parent: ViewGroup) =
        WeatherNightTimeCellViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.weather_nighttime_layout, parent, false))
            .apply { setClickListener() }

    /**
     * The degrees symbol comes from the holder's resources, the same way the daytime cell gets it.
     */
    override fun onBindViewHolder(item: WeatherNightTimeCellViewModel, holder: WeatherNightTimeCellViewHolder, payloads: MutableList<Any>) =
        presenter.bind(holder, item, holder.layout.resources.getString(R.string.degrees_symbol))
}
