/*
 * Binds the day weather cell's RecyclerView item by implementing WeatherCellView over the inflated
 * layout. Construction sets the accessibility action text once, while the click listener is
 * attached only when setClickListener is called. Each setter looks up its child view by id on
 * every call and writes through the setTextIfNot or setVisibilityIfNot helpers, except the icon,
 * which is set directly.
 */
package uk.co.quarator.chrysalis.plugin.cell.weather.day.viewholder

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import uk.co.quarator.chrysalis.plugin.cell.weather.R
import uk.co.quarator.chrysalis.plugin.cell.weather.helpers.WeatherHelpers
import uk.co.quarator.rubik.plugin.util.setTextIfNot
import uk.co.quarator.rubik.plugin.util.setVisibilityIfNot

class WeatherCellViewHolder(val layout: View) : RecyclerView.ViewHolder(layout) ,WeatherCellView {

    init {
        // Runs once per holder, not once per bind, because it sits in the init block.
        WeatherHelpers.setAccessibilityActionText(layout)
    }

    internal fun setClickListener() {
        val context = layout.context
        // Built from the layout's own context each time this is called, and it replaces any
        // listener set before.
        val clickListener =
            WeatherHelpers.createWeatherLayoutClickListener(context)
        layout.setOnClickListener(clickListener)
    }

    override fun setCurrentLocationIconVisibility(currentLocationIconVisibility: Int) {
        layout.findViewById<ImageView>(R.id.current_location_icon).
                setVisibilityIfNot(currentLocationIconVisibility)
    }

    override fun setHighTemp(highTemp: String) {
        layout.findViewById<MaterialTextView>(R.id.temperature_high).
                setTextIfNot(highTemp)
        // The spoken label wraps the already formatted temperature, degrees symbol included, in
        // the high_of_celcius string resource.
        layout.findViewById<MaterialTextView>(R.id.temperature_high).
                contentDescription = layout.resources.getString(R.string.high_of_celcius,
            highTemp)
    }

    override fun setLocationText(locationText: String) {
        layout.findViewById<MaterialTextView>(R.id.location_text).
                setTextIfNot(locationText)
    }

    override fun setLowTemp(lowTemp: String) {
        layout.findViewById<MaterialTextView>(R.id.temperature_low).
                setTextIfNot(lowTemp)
        // Follows the same pattern as the high temperature, using low_of_celcius.
        layout.findViewById<MaterialTextView>(R.id.temperature_low).
                contentDescription = layout.resources.getString(R.string.low_of_celcius,
            lowTemp)
    }

    override fun setPeriodText(periodText: String) {
        layout.findViewById<MaterialTextView>(R.id.period_text).
                setTextIfNot(periodText)
    }

    override fun setWeatherDescription(weatherDescription: String) {
        layout.findViewById<MaterialTextView>(R.id.weather_description_text).
                setTextIfNot(weatherDescription)
    }

    override fun setWeatherIconResource(@DrawableRes drawableResId: Int) {
        layout.findViewById<ImageView>(R.id.weather_icon).
                setImageResource(drawableResId)
    }
}
