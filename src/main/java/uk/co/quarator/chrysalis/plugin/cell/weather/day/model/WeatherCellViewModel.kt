package uk.co.quarator.chrysalis.plugin.cell.weather.day.model

import uk.co.quarator.chrysalis.plugin.cell.weather.basemodel.Forecast
import uk.co.quarator.chrysalis.plugin.cell.weather.basemodel.Location
import uk.co.quarator.rubik.plugin.cell.CellViewModel

/**
 * The daytime forecast of a location, in metric units.
 */
internal data class WeatherCellViewModel(
    val period: String,
    val location: Location,
    val forecast: Forecast
) : CellViewModel()
