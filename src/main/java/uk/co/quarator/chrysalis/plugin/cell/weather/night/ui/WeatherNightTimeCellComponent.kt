package uk.co.quarator.chrysalis.plugin.cell.weather.night.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import uk.co.quarator.chrysalis.plugin.cell.weather.R
import uk.co.quarator.chrysalis.plugin.cell.weather.databinding.WeatherNighttimeLayoutBinding
import uk.co.quarator.chrysalis.plugin.cell.weather.helpers.WeatherHelpers
import uk.co.quarator.chrysalis.plugin.cell.weather.night.model.WeatherNightTimeCellPresenter
import uk.co.quarator.chrysalis.plugin.cell.weather.night.model.WeatherNightTimeCellView
import uk.co.quarator.chrysalis.plugin.cell.weather.night.model.WeatherNightTimeCellViewModel
import uk.co.quarator.rubik.plugin.common.setTextAppearance
import uk.co.quarator.rubik.plugin.component.Component
import uk.co.quarator.rubik.plugin.util.setTextIfNot

/**
 * UI component which displays night time weather forecast information of a location.
 */
internal class WeatherNightTimeCellComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.weatherComponentTheme
) : ConstraintLayout(context, attrs, defStyleAttr), Component<WeatherNightTimeCellViewModel> {
    /**
     * Inflates with attachToParent true, so the layout becomes a child of this ConstraintLayout.
     * This line must stay before the presenter, which wraps this binding.
     */
    private val binding = WeatherNighttimeLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private val presenter = WeatherNightTimeCellPresenter(LayoutBindingView(binding))
    /**
     * Resolved once at construction and reused on every render.
     */
    private val degreesSymbol: String = context.resources.getString(R.string.degrees_symbol)

    /**
     * Used to update the view.
     * @param model Data model used to update the view with data.
     */
    override fun render(model: WeatherNightTimeCellViewModel) {
        // The presenter sets every field on each call, so a reused component does not keep values
        // from an earlier model.
        presenter.render(model, degreesSymbol)
    }

    /**
     * Implementation of the view used to set texts on TextViews.
     * @param binding Binding object for updating layout of the view.
     */
    class LayoutBindingView(private val binding: WeatherNighttimeLayoutBinding) : WeatherNightTimeCellView {

        /**
         * Runs once for each LayoutBindingView, not on each render. The whole root is announced as
         * a heading.
         */
        init {
            WeatherHelpers.setAccessibilityActionText(binding.root)
            ViewCompat.setAccessibilityHeading(binding.root, true)
        }

        /**
         * Sets low temperature value to low temperature text.
         * @param lowTemp Low temperature to set on low temperature text view.
         */
        override fun setLowTemp(lowTemp: String) {
            binding.temperatureLow.setTextIfNot(lowTemp)
            // The content description is rewritten together with the text, so screen readers get
            // the worded low-temperature string rather than the bare value.
            binding.temperatureLow.contentDescription =
                binding.root.resources.getString(R.string.low_of_celcius, lowTemp)
        }

        /**
         * @param locationText Location text to set on location text view.
         */
        override fun setLocationText(locationText: String) {
            binding.locationText.setTextIfNot(locationText)
        }

        /**
         * @param periodText Day, date and year of the night time text.
         */
        override fun setPeriodText(periodText: String) {
            binding.periodText.setTextIfNot(periodText)
        }

        /**
         * @param weatherDescription Weather description to set on weather description text view.
         */
        override fun setWeatherDescription(weatherDescription: String) {
            binding.weatherDescriptionText.setTextIfNot(weatherDescription)
        }

        /**
         * @param drawableResId Weather icon to set on image view.
         */
        override fun setWeatherIconResource(@DrawableRes drawableResId: Int) {
            binding.weatherIcon.setImageResource(drawableResId)
        }

        /**
         * Click listener triggered when user taps on weather layout.
         */
        override fun setOnClickListener() {
            // A new listener is built from the root's context on each call and replaces the
            // previous one.
            binding.root.setOnClickListener(
                WeatherHelpers.createWeatherLayoutClickListener(
                    binding.root.context
                )
            )
        }
    }

    /**
     * Applies the themed text appearances to the layout's text views.
     */
    init {
        // This init block is declared after binding, so it runs once binding is inflated.
        // Attributes resolve from the XML attrs first, then from the theme attribute, then from
        // DefaultWeatherComponentTheme. Each text view passes
        // DefaultWeatherComponentTextAppearance as its fallback.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.WeatherComponent,
            defStyleAttr,
            R.style.DefaultWeatherComponentTheme
        ).let { typedArray ->
            binding.run {
                temperatureLowStaticText.setTextAppearance(
                    typedArray,
                    R.styleable.WeatherComponent_temperatureLowStaticTextAppearance,
                    R.style.DefaultWeatherComponentTextAppearance
                )
                temperatureLow.setTextAppearance(
                    typedArray,
                    R.styleable.WeatherComponent_temperatureLowTextAppearance,
                    R.style.DefaultWeatherComponentTextAppearance
                )
                weatherDescriptionText.setTextAppearance(
                    typedArray,
                    R.styleable.WeatherComponent_weatherDescriptionTextAppearance,
                    R.style.DefaultWeatherComponentTextAppearance
                )
                periodText.setTextAppearance(
                    typedArray,
                    R.styleable.WeatherComponent_periodTextAppearance,
                    R.style.DefaultWeatherComponentTextAppearance
                )
                locationText.setTextAppearance(
                    typedArray,
                    R.styleable.WeatherComponent_locationTextAppearance,
                    R.style.DefaultWeatherComponentTextAppearance
                )
                dateInText.setTextAppearance(
                    typedArray,
                    R.styleable.WeatherComponent_locationTextAppearance,
                    R.style.DefaultWeatherComponentTextAppearance
                )
            }
            typedArray.recycle()
        }
    }
}
