/*
 * Setters the presenter drives to fill a night-time weather cell without knowing the concrete
 * view; visibility takes a View visibility constant such as VISIBLE or GONE.
 */
package uk.co.quarator.chrysalis.plugin.cell.weather.night.viewholder

import androidx.annotation.DrawableRes

interface WeatherNightTimeCellView {
    fun setLowTemp(lowTemp: String)
    fun setWeatherIconResource(@DrawableRes drawableResId: Int)
    fun setPeriodText(periodText: String)
    fun setLocationText(locationText: String)
    fun setWeatherDescription(weatherDescription: String)
    fun setCurrentLocationIconVisibility(currentLocationIconVisibility: Int)
}
