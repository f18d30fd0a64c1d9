/*
 * Converts a model weather promo summary into the weather content entity.
 * WeatherPromoSummary.toEntity is the entry point: it copies the period and hands location,
 * forecast and tracked events to the smaller converters below. Forecast.toEntity in turn converts
 * its high and low temperatures and its icon. Each converter only builds a new object from its
 * receiver and keeps no state, so they can be called in any order.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.chrysalis.abl.model.Forecast
import uk.co.quarator.chrysalis.abl.model.Location
import uk.co.quarator.chrysalis.abl.model.Temperature
import uk.co.quarator.chrysalis.abl.model.TrackedEvent
import uk.co.quarator.chrysalis.abl.model.WeatherIcon
import uk.co.quarator.chrysalis.abl.model.WeatherPromoSummary
import uk.co.quarator.chrysalis.content.weather.Forecast as WeatherForecast
import uk.co.quarator.chrysalis.content.weather.Location as WeatherLocation
import uk.co.quarator.chrysalis.content.weather.Temperature as WeatherTemperature
import uk.co.quarator.chrysalis.content.weather.WeatherIcon as WeatherIconRes
import uk.co.quarator.chrysalis.content.weather.WeatherPromoSummary as WeatherPromoSummaryEntity
import uk.co.quarator.rubik.content.TrackedEvent as RubikTrackedEvent

/**
 * Converts each event with the single-event toEntity and keeps list order. An empty list gives an
 * empty list.
 */
fun List<TrackedEvent>.toEntities(): List<RubikTrackedEvent> {
    return map { it.toEntity() }
}

fun Temperature.toEntity(): WeatherTemperature {
    return WeatherTemperature(celsius = celsius)
}

fun Location.toEntity(): WeatherLocation {
    return WeatherLocation(name = name, isCurrentLocation = isCurrentLocation)
}

/**
 * The description and nighttimeLayout are copied unchanged. Only the nested temperatures and the
 * icon need their own converters.
 */
fun Forecast.toEntity(): WeatherForecast {
    return WeatherForecast(
        description = description,
        high = high.toEntity(),
        low = low.toEntity(),
        icon = icon.toEntity(),
        nighttimeLayout = nighttimeLayout
    )
}

/**
 * The period passes through as is, while every nested part is converted by the matching extension
 * in this file.
 */
fun WeatherPromoSummary.toEntity(): WeatherPromoSummaryEntity {
    return WeatherPromoSummaryEntity(
        period = period,
        location = location.toEntity(),
        forecast = forecast.toEntity(),
        trackedEvents = trackedEvents.toEntities()
    )
}

/**
 * This when is an expression with no else branch, so it must cover every model icon. Adding a
 * value to the model enum stops this from compiling until that value is mapped.
 */
fun WeatherIcon.toEntity(): WeatherIconRes = when (this) {
    WeatherIcon.CLEAR_SKY -> WeatherIconRes.ClearSky
    WeatherIcon.DRIZZLE -> WeatherIconRes.Drizzle
    WeatherIcon.FOG -> WeatherIconRes.Fog
    WeatherIcon.HAIL -> WeatherIconRes.Hail
    WeatherIcon.HAIL_SHOWER -> WeatherIconRes.HailShower
    WeatherIcon.HAIL_SHOWER_NIGHT -> WeatherIconRes.HailShowerNight
    WeatherIcon.HAZY -> WeatherIconRes.Hazy
    WeatherIcon.HEAVY_RAIN -> WeatherIconRes.HeavyRain
    WeatherIcon.HEAVY_RAIN_SHOWER -> WeatherIconRes.HeavyRainShower
    WeatherIcon.HEAVY_RAIN_SHOWER_NIGHT -> WeatherIconRes.HeavyRainShowerNight
    WeatherIcon.HEAVY_SNOW -> WeatherIconRes.HeavySnow
    WeatherIcon.HEAVY_SNOW_SHOWER -> WeatherIconRes.HeavySnowShower
    WeatherIcon.HEAVY_SNOW_SHOWER_NIGHT -> WeatherIconRes.HeavySnowShowerNight
    WeatherIcon.LIGHT_CLOUD -> WeatherIconRes.LightCloud
    WeatherIcon.LIGHT_RAIN -> WeatherIconRes.LightRain
    WeatherIcon.LIGHT_RAIN_SHOWER -> WeatherIconRes.LightRainShower
    WeatherIcon.LIGHT_RAIN_SHOWER_NIGHT -> WeatherIconRes.LightRainShowerNight
    WeatherIcon.LIGHT_SNOW -> WeatherIconRes.LightSnow
    WeatherIcon.LIGHT_SNOW_SHOWER -> WeatherIconRes.LightSnowShower
    WeatherIcon.LIGHT_SNOW_SHOWER_NIGHT -> WeatherIconRes.LightSnowShowerNight
    WeatherIcon.MIST -> WeatherIconRes.Mist
    // NOT_AVAILABLE is mapped like any other value, so this case yields an icon value and throws
    // nothing.
    WeatherIcon.NOT_AVAILABLE -> WeatherIconRes.NotAvailable
    // Names do not always match one for one. For example, PARTLY_CLOUDY becomes PartlyCloud, and
    // the THUNDERY cases below become ThunderStorm targets.
    WeatherIcon.PARTLY_CLOUDY -> WeatherIconRes.PartlyCloud
    WeatherIcon.SANDSTORM -> WeatherIconRes.Sandstorm
    WeatherIcon.SLEET -> WeatherIconRes.Sleet
    WeatherIcon.SLEET_SHOWER -> WeatherIconRes.SleetShower
    WeatherIcon.SLEET_SHOWER_NIGHT -> WeatherIconRes.SleetShowerNight
    WeatherIcon.SUNNY -> WeatherIconRes.Sunny
    WeatherIcon.SUNNY_INTERVALS -> WeatherIconRes.SunnyIntervals
    WeatherIcon.THICK_CLOUD -> WeatherIconRes.ThickCloud
    WeatherIcon.THUNDERSTORM -> WeatherIconRes.ThunderStorm
    WeatherIcon.THUNDERY_SHOWER -> WeatherIconRes.ThunderStormShower
    WeatherIcon.THUNDERY_SHOWER_NIGHT -> WeatherIconRes.ThunderStormShowerNight
    WeatherIcon.TROPICAL_STORM -> WeatherIconRes.TropicalStorm
}
