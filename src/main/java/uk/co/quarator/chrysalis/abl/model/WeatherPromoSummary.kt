package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Provides a summary of weather for a specific location
 *
 * @property period Specifies the period this summary represents
 * @property location Specifies the location for this weather summary
 * @property forecast The weather forecast
 */
@SerialName("WeatherPromoSummary")
@Serializable
@Keep
data class WeatherPromoSummary(
        val period: String,
        val location: Location,
        val forecast: Forecast,
        val trackedEvents: List<TrackedEvent> = emptyList(),
) : ContentItem
