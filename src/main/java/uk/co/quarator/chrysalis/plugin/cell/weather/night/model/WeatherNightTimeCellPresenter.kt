package uk.co.quarator.chrysalis.plugin.cell.weather.night.model

import uk.co.quarator.chrysalis.plugin.cell.weather.helpers.WeatherHelpers

/**
 * Used to update the view.
 */
class WeatherNightTimeCellPresenter(val view: WeatherNightTimeCellView) {
    /**
     * @param viewModel Data model used to update the view with data.
     */
    internal fun render(viewModel: WeatherNightTimeCellViewModel, degreesSymbol: String) {
        view.run {
            // Formats the low temperature as the celsius value followed by the resource symbol,
            // e.g. 4 and "°" give "4°".
            setLowTemp("${viewModel.forecast.low.celsius}$degreesSymbol")
            setPeriodText(viewModel.period)
            setLocationText(viewModel.location.name)
            setWeatherDescription(viewModel.forecast.description)
            setWeatherIconResource(WeatherHelpers.mapToResource(viewModel.forecast.icon))
            // Every render sets the click listener again.
            setOnClickListener()
        }
    }
}
