package uk.co.quarator.chrysalis.plugin.cell.weather.night.model

import uk.co.quarator.chrysalis.content.weather.WeatherPromoSummary
import uk.co.quarator.chrysalis.plugin.cell.weather.basemodel.Forecast
import uk.co.quarator.chrysalis.plugin.cell.weather.basemodel.Location
import uk.co.quarator.chrysalis.plugin.cell.weather.basemodel.Temperature
import uk.co.quarator.chrysalis.plugin.cell.weather.helpers.WeatherHelpers
import uk.co.quarator.rubik.plugin.cell.CellViewModel

/**
 * Model to represent data from content models which is needed to populate
 * WeatherNightTimeCellCompontent UI.
 * All weather data are expected in metric units.
 *
 * @param period Day, date and year of the night time.
 * @param location Weather information of the corresponding location.
 * @param forecast Forecast information for the given day.
 */
internal data class WeatherNightTimeCellViewModel(
    val period: String,
    val location: Location,
    val forecast: Forecast
) : CellViewModel() {
    companion object {
        /**
         * Copies the content summary into the plugin's own Location, Forecast and Temperature
         * types, so the presenter depends only on these. Temperatures are taken as celsius, which
         * matches the metric expectation above. The icon is mapped here with
         * WeatherHelpers.mapIcon and is turned into a drawable only at render time.
         */
        internal fun from(weatherPromoSummary: WeatherPromoSummary): WeatherNightTimeCellViewModel =
            WeatherNightTimeCellViewModel(
                period = weatherPromoSummary.period,
                location = Location(
                    name = weatherPromoSummary.location.name,
                    isCurrentLocation = weatherPromoSummary.location.isCurrentLocation
                ),
                forecast = Forecast(
                    description = weatherPromoSummary.forecast.description,
                    high = Temperature(weatherPromoSummary.forecast.high.celsius),
                    low = Temperature(weatherPromoSummary.forecast.low.celsius),
                    icon = WeatherHelpers.mapIcon(
                        weatherPromoSummary.forecast.icon
                    )
                )
            )
    }
}
