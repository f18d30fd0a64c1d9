/*
 * Fills a night-time weather cell from its view model: bind sends the low temperature with the
 * caller's degree symbol appended, the text fields and the mapped icon, and shows the
 * current-location icon only for the current location.
 */
package uk.co.quarator.chrysalis.plugin.cell.weather.night.viewholder

import android.view.View
import uk.co.quarator.chrysalis.plugin.cell.weather.helpers.WeatherHelpers
import uk.co.quarator.chrysalis.plugin.cell.weather.night.model.WeatherNightTimeCellViewModel

class WeatherNightTimeCellPresenter {
    internal fun bind(view: WeatherNightTimeCellView, viewModel: WeatherNightTimeCellViewModel, degreesSymbol: String) {
        view.run {
            setLowTemp("${viewModel.forecast.low.celsius}$degreesSymbol")
            setPeriodText(viewModel.period)
            setLocationText(viewModel.location.name)
            setWeatherDescription(viewModel.forecast.description)
            if (viewModel.location.isCurrentLocation) {
                setCurrentLocationIconVisibility(View.VISIBLE)
            } else {
                // GONE rather than INVISIBLE, so the hidden icon takes no layout space.
                setCurrentLocationIconVisibility(View.GONE)
            }
            setWeatherIconResource(WeatherHelpers.mapToResource(viewModel.forecast.icon))
        }

    }
}
