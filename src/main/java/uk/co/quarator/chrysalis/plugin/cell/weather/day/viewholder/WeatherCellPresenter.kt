/*
 * Copies a WeatherCellViewModel onto a WeatherCellView: temperatures are Celsius values followed
 * by the caller's degrees symbol, text fields pass straight through, the current-location flag
 * sets the icon's visibility, and WeatherHelpers maps the forecast icon to a drawable.
 */
package uk.co.quarator.chrysalis.plugin.cell.weather.day.viewholder

import android.view.View
import uk.co.quarator.chrysalis.plugin.cell.weather.day.model.WeatherCellViewModel
import uk.co.quarator.chrysalis.plugin.cell.weather.helpers.WeatherHelpers

class WeatherCellPresenter() {
    internal fun bind(
        view: WeatherCellView,
        viewModel: WeatherCellViewModel,
        degreesSymbol: String
    ) {
        view.setLowTemp("${viewModel.forecast.low.celsius}$degreesSymbol")
        view.setHighTemp("${viewModel.forecast.high.celsius}$degreesSymbol")
        view.setPeriodText(viewModel.period)
        view.setLocationText(viewModel.location.name)
        view.setWeatherDescription(viewModel.forecast.description)
        when (viewModel.location.isCurrentLocation) {
            true -> {
                view.setCurrentLocationIconVisibility(View.VISIBLE)
            }
            false -> {
                // With GONE, the hidden icon also takes no layout space.
                view.setCurrentLocationIconVisibility(View.GONE)
            }
        }
        view.setWeatherIconResource(WeatherHelpers.mapToResource(
                viewModel.forecast.icon))
    }
}
