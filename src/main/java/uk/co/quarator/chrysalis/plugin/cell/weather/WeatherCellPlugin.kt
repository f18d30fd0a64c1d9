/*
 * Cell plugin for the weather promo. map builds the night view model from every summary and keeps
 * it only when the forecast asks for the night layout. Otherwise it copies that model's period,
 * location and forecast into the day model.
 */
package uk.co.quarator.chrysalis.plugin.cell.weather

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.chrysalis.content.weather.WeatherPromoSummary
import uk.co.quarator.chrysalis.plugin.cell.weather.day.delegate.WeatherCellAdapterDelegate
import uk.co.quarator.chrysalis.plugin.cell.weather.day.model.WeatherCellViewModel
import uk.co.quarator.chrysalis.plugin.cell.weather.night.model.WeatherNightTimeCellViewModel
import uk.co.quarator.chrysalis.plugin.cell.weather.night.viewholder.NightWeatherCellAdapterDelegate
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent

/**
 * The weather promo, in its night layout when the forecast asks for it; a tap opens the weather
 * app rather than a link.
 */
class WeatherCellPlugin @Inject constructor() : CellPlugin {

    /**
     * This always throws, so callers must take the delegates from createDelegates.
     */
    override fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>> =
        throw IllegalStateException("WeatherCellPlugin draws two layouts: use createDelegates")

    /**
     * One delegate for the day model and one for the night model, in that order.
     */
    override fun createDelegates(clickIntents: Observer<ItemClickIntent>): List<AdapterDelegate<List<Diffable>>> =
        listOf(WeatherCellAdapterDelegate(), NightWeatherCellAdapterDelegate())

    /**
     * The cast throws ClassCastException for content that is not a WeatherPromoSummary.
     */
    override fun map(data: Content): Diffable? = WeatherNightTimeCellViewModel.from(data as WeatherPromoSummary).let {
        if (data.forecast.nighttimeLayout) it else WeatherCellViewModel(it.period, it.location, it.forecast)
    }
}
