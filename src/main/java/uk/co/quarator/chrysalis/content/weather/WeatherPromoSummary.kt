/*
 * Content for a weather promo: a period label, a location, one forecast and the events to track.
 * The forecast holds the high and low as whole degrees Celsius, an icon and a nighttime layout
 * flag.
 */
package uk.co.quarator.chrysalis.content.weather

import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.TrackedEvent

data class Temperature(val celsius: Int)

data class Location(val name: String, val isCurrentLocation: Boolean)

data class Forecast(
    val description: String,
    val high: Temperature,
    val low: Temperature,
    val icon: WeatherIcon,
    val nighttimeLayout: Boolean
)

data class WeatherPromoSummary(
    val period: String,
    val location: Location,
    val forecast: Forecast,
    val trackedEvents: List<TrackedEvent>
) : Content

/**
 * The constants are in alphabetical order, so inserting one shifts the ordinals of all that
 * follow.
 */
enum class WeatherIcon {
    ClearSky, Drizzle, Fog, Hail, HailShower, HailShowerNight, Hazy, HeavyRain, HeavyRainShower,
    HeavyRainShowerNight, HeavySnow, HeavySnowShower, HeavySnowShowerNight, LightCloud, LightRain,
    LightRainShower, LightRainShowerNight, LightSnow, LightSnowShower, LightSnowShowerNight, Mist,
    NotAvailable, PartlyCloud, Sandstorm, Sleet, SleetShower, SleetShowerNight, Sunny, SunnyIntervals,
    ThickCloud, ThunderStorm, ThunderStormShower, ThunderStormShowerNight, TropicalStorm
}
