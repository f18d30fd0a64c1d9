/*
 * Backs a RecyclerView row with the night-time cell layout by implementing the setters the
 * presenter calls during bind. Each setter finds its child view by id, and the text and visibility
 * setters go through setTextIfNot or setVisibilityIfNot. setClickListener is separate from
 * construction, so a row reacts to clicks only once it has been called.
 */
package uk.co.quarator.chrysalis.plugin.cell.weather.night.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import uk.co.quarator.chrysalis.plugin.cell.weather.R
import uk.co.quarator.chrysalis.plugin.cell.weather.helpers.WeatherHelpers
import uk.co.quarator.rubik.plugin.util.setTextIfNot
import uk.co.quarator.rubik.plugin.util.setVisibilityIfNot

class WeatherNightTimeCellViewHolder(
    val layout: View
) : WeatherNightTimeCellView, RecyclerView.ViewHolder(layout) {

    init {
        // Runs once when the holder is created, so the accessibility action text is on the layout
        // before any bind.
        WeatherHelpers.setAccessibilityActionText(layout)
    }

    internal fun setClickListener() {
        // The listener is built from the layout's context by WeatherHelpers.
        layout.setOnClickListener(WeatherHelpers.createWeatherLayoutClickListener(layout.context))
    }

    override fun setCurrentLocationIconVisibility(currentLocationIconVisibility: Int) {
        layout.findViewById<ImageView>(R.id.current_location_icon).setVisibilityIfNot(currentLocationIconVisibility)
    }

    override fun setLocationText(locationText: String) {
        layout.findViewById<MaterialTextView>(R.id.location_text).setTextIfNot(locationText)
    }

    override fun setLowTemp(lowTemp: String) {
        layout.findViewById<MaterialTextView>(R.id.temperature_low).setTextIfNot(lowTemp)

        // The spoken description formats lowTemp into the low_of_celcius string; lowTemp already
        // carries the degree symbol from the presenter, for example "4°".
        layout.findViewById<TextView>(R.id.temperature_low).contentDescription =
            layout.resources.getString(R.string.low_of_celcius, lowTemp)
    }

    override fun setPeriodText(periodText: String) {
        layout.findViewById<MaterialTextView>(R.id.period_text).setTextIfNot(periodText)
    }

    override fun setWeatherDescription(weatherDescription: String) {
        layout.findViewById<MaterialTextView>(R.id.weather_description_text).setTextIfNot(weatherDescription)
    }

    override fun setWeatherIconResource(@DrawableRes drawableResId: Int) {
        // Unlike the text setters, the image is set on every call, with no unchanged-value check.
        layout.findViewById<ImageView>(R.id.weather_icon).setImageResource(drawableResId)
    }
}
