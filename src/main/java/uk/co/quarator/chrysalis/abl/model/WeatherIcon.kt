/*
 * Lists the weather conditions that an icon can show, and lets kotlinx.serialization read and
 * write them as plain strings. Each constant carries the same text three times: as its Kotlin
 * name, as its @SerialName and as value. So the serial form, value and name() always agree.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("WeatherIcon")
@Serializable
@Keep
enum class WeatherIcon(val value: String) {
  @SerialName("CLEAR_SKY")
  CLEAR_SKY("CLEAR_SKY"),

  @SerialName("DRIZZLE")
  DRIZZLE("DRIZZLE"),

  @SerialName("FOG")
  FOG("FOG"),

  @SerialName("HAIL")
  HAIL("HAIL"),

  @SerialName("HAIL_SHOWER")
  HAIL_SHOWER("HAIL_SHOWER"),

  /**
   * The _NIGHT forms are separate constants with their own serial names, not a flag on the day
   * form.
   */
  @SerialName("HAIL_SHOWER_NIGHT")
  HAIL_SHOWER_NIGHT("HAIL_SHOWER_NIGHT"),

  @SerialName("HAZY")
  HAZY("HAZY"),

  @SerialName("HEAVY_RAIN")
  HEAVY_RAIN("HEAVY_RAIN"),

  @SerialName("HEAVY_RAIN_SHOWER")
  HEAVY_RAIN_SHOWER("HEAVY_RAIN_SHOWER"),

  @SerialName("HEAVY_RAIN_SHOWER_NIGHT")
  HEAVY_RAIN_SHOWER_NIGHT("HEAVY_RAIN_SHOWER_NIGHT"),

  @SerialName("HEAVY_SNOW")
  HEAVY_SNOW("HEAVY_SNOW"),

  @SerialName("HEAVY_SNOW_SHOWER")
  HEAVY_SNOW_SHOWER("HEAVY_SNOW_SHOWER"),

  @SerialName("HEAVY_SNOW_SHOWER_NIGHT")
  HEAVY_SNOW_SHOWER_NIGHT("HEAVY_SNOW_SHOWER_NIGHT"),

  @SerialName("LIGHT_CLOUD")
  LIGHT_CLOUD("LIGHT_CLOUD"),

  @SerialName("LIGHT_RAIN")
  LIGHT_RAIN("LIGHT_RAIN"),

  @SerialName("LIGHT_RAIN_SHOWER")
  LIGHT_RAIN_SHOWER("LIGHT_RAIN_SHOWER"),

  @SerialName("LIGHT_RAIN_SHOWER_NIGHT")
  LIGHT_RAIN_SHOWER_NIGHT("LIGHT_RAIN_SHOWER_NIGHT"),

  @SerialName("LIGHT_SNOW")
  LIGHT_SNOW("LIGHT_SNOW"),

  @SerialName("LIGHT_SNOW_SHOWER")
  LIGHT_SNOW_SHOWER("LIGHT_SNOW_SHOWER"),

  @SerialName("LIGHT_SNOW_SHOWER_NIGHT")
  LIGHT_SNOW_SHOWER_NIGHT("LIGHT_SNOW_SHOWER_NIGHT"),

  @SerialName("MIST")
  MIST("MIST"),

  @SerialName("NOT_AVAILABLE")
  NOT_AVAILABLE("NOT_AVAILABLE"),

  @SerialName("PARTLY_CLOUDY")
  PARTLY_CLOUDY("PARTLY_CLOUDY"),

  @SerialName("SANDSTORM")
  SANDSTORM("SANDSTORM"),

  @SerialName("SLEET")
  SLEET("SLEET"),

  @SerialName("SLEET_SHOWER")
  SLEET_SHOWER("SLEET_SHOWER"),

  @SerialName("SLEET_SHOWER_NIGHT")
  SLEET_SHOWER_NIGHT("SLEET_SHOWER_NIGHT"),

  @SerialName("SUNNY")
  SUNNY("SUNNY"),

  @SerialName("SUNNY_INTERVALS")
  SUNNY_INTERVALS("SUNNY_INTERVALS"),

  @SerialName("THICK_CLOUD")
  THICK_CLOUD("THICK_CLOUD"),

  @SerialName("THUNDERSTORM")
  THUNDERSTORM("THUNDERSTORM"),

  @SerialName("THUNDERY_SHOWER")
  THUNDERY_SHOWER("THUNDERY_SHOWER"),

  @SerialName("THUNDERY_SHOWER_NIGHT")
  THUNDERY_SHOWER_NIGHT("THUNDERY_SHOWER_NIGHT"),

  /**
   * Serial names, not ordinals, are what gets serialized. Reordering the entries leaves the format
   * unchanged, but it does change ordinal and compareTo results.
   */
  @SerialName("TROPICAL_STORM")
  TROPICAL_STORM("TROPICAL_STORM"),
}
