/*
 * Forecast for one period: a text description, high and low temperatures, and an icon.
 */
package uk.co.quarator.chrysalis.plugin.cell.weather.basemodel

data class Forecast(
    val description: String,
    val high: Temperature,
    val low: Temperature,
    val icon: WeatherIcon
)
