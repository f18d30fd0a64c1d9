package uk.co.quarator.chrysalis.plugin.cell.weather.night.model

import androidx.annotation.DrawableRes

/**
 * View used to set texts of TextViews.
 */
interface WeatherNightTimeCellView {
    /**
     * @param lowTemp Low temperature to set on low temperature text view.
     */
    fun setLowTemp(lowTemp: String)

    /**
     * @param locationText Location text to set on location text view.
     */
    fun setLocationText(locationText: String)

    /**
     * @param periodText Day, date and year of the night time text.
     */
    fun setPeriodText(periodText: String)

    /**
     * @param weatherDescription Weather description to set on weather description text view.
     */
    fun setWeatherDescription(weatherDescription: String)

    /**
     * @param drawableResId Weather icon to render in the relevant image view.
     */
    fun setWeatherIconResource(@DrawableRes drawableResId: Int)

    /**
     * Click listener triggered when user taps on weather layout.
     */
    fun setOnClickListener()
}
