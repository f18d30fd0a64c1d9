/*
 * Helper functions shared by the weather cells. One maps the content layer's icon enum onto this
 * module's enum by position. Another maps each icon onto one of eight drawables. The last two set
 * the click label that screen readers announce and build a listener that opens a weather app.
 */
package uk.co.quarator.chrysalis.plugin.cell.weather.helpers

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import uk.co.quarator.chrysalis.plugin.cell.weather.R
import uk.co.quarator.chrysalis.plugin.cell.weather.basemodel.WeatherIcon
import uk.co.quarator.chrysalis.plugin.cell.weather.basemodel.WeatherIcon.*
import uk.co.quarator.chrysalis.content.weather.WeatherIcon as ContentWeatherIcon

object WeatherHelpers {

    /**
     * Both enums list the icons in the same order.
     */
    fun mapIcon(icon: ContentWeatherIcon): WeatherIcon = WeatherIcon.values()[icon.ordinal]

    /**
     * This `when` is an expression over an enum, so it must cover every constant. A new
     * WeatherIcon without a branch here will not compile.
     */
    @DrawableRes
    fun mapToResource(icon: WeatherIcon): Int = when (icon) {
        // Several icons share each drawable. For example, a clear sky and a sunny sky both draw
        // the sun.
        CLEAR_SKY, SUNNY -> R.drawable.ic_weather_sun
        LIGHT_CLOUD, PARTLY_CLOUDY, SUNNY_INTERVALS, THICK_CLOUD -> R.drawable.ic_weather_cloud
        // Night shower variants draw the same picture as their daytime forms.
        DRIZZLE, LIGHT_RAIN, LIGHT_RAIN_SHOWER, LIGHT_RAIN_SHOWER_NIGHT, HEAVY_RAIN, HEAVY_RAIN_SHOWER,
        HEAVY_RAIN_SHOWER_NIGHT -> R.drawable.ic_weather_rain
        LIGHT_SNOW, LIGHT_SNOW_SHOWER, LIGHT_SNOW_SHOWER_NIGHT, HEAVY_SNOW, HEAVY_SNOW_SHOWER,
        HEAVY_SNOW_SHOWER_NIGHT -> R.drawable.ic_weather_snow
        HAIL, HAIL_SHOWER, HAIL_SHOWER_NIGHT, SLEET, SLEET_SHOWER, SLEET_SHOWER_NIGHT -> R.drawable.ic_weather_sleet
        THUNDERSTORM, THUNDERY_SHOWER, THUNDERY_SHOWER_NIGHT, TROPICAL_STORM -> R.drawable.ic_weather_storm
        // Fog, mist, haze and sandstorm all share the fog drawable.
        FOG, MIST, HAZY, SANDSTORM -> R.drawable.ic_weather_fog
        NOT_AVAILABLE -> R.drawable.ic_weather_not_available
    }

    /**
     * Screen readers announce a tap on the cell as opening the weather app.
     */
    fun setAccessibilityActionText(view: View) {
        // The click action keeps its normal behaviour and only gets a new spoken label.
        ViewCompat.replaceAccessibilityAction(
            view, AccessibilityActionCompat.ACTION_CLICK, view.context.getString(R.string.weather_open_action), null
        )
    }

    /**
     * Opens the device's weather app; null when the device has none.
     */
    fun createWeatherLayoutClickListener(context: Context): View.OnClickListener? {
        // A selector intent for the main activity of any app in the weather category.
        val intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_WEATHER)
        // resolveActivity returns null when no installed app matches. In that case the function
        // returns null.
        return intent.resolveActivity(context.packageManager)?.let {
            // The intent is started from the tapped view's context, not the context passed in.
            View.OnClickListener { view -> view.context.startActivity(intent) }
        }
    }
}
