/*
 * Setters that the weather cell presenter drives, one per on-screen element; visibility takes an
 * Android View visibility constant and the icon takes a drawable resource id.
 */
package uk.co.quarator.chrysalis.plugin.cell.weather.day.viewholder

import androidx.annotation.DrawableRes

interface WeatherCellView {
    fun setCurrentLocationIconVisibility(currentLocationIconVisibility: Int)
    fun setHighTemp(highTemp: String)
    fun setLocationText(locationText: String)
    fun setLowTemp(lowTemp: String)
    fun setPeriodText(periodText: String)
    fun setWeatherDescription(weatherDescription: String)
    fun setWeatherIconResource(@DrawableRes drawableResId: Int)
}
