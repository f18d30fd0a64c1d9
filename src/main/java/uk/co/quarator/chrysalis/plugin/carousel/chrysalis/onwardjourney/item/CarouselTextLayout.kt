/*
 * Builds the view for one text carousel card. It inflates the card layout, then sets the card
 * background and the title text appearance. Both come from the same CarouselLayout styleable and
 * carouselLayoutStyle theme attribute that CarouselLayout uses. One theme style therefore
 * configures both the container and its cards, and a missing background colour falls back to the
 * theme background.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.onwardjourney.item

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.cubit.view.common.setTextAppearance
import uk.co.quarator.cubit.view.common.themeColor

class CarouselTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.carouselLayoutStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.carousel_item_text, this)
        // Resolution order is the XML attrs, then the style that carouselLayoutStyle names in the
        // theme, then R.style.CarouselLayout as the fallback.
        val array: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CarouselLayout, defStyleAttr, R.style.CarouselLayout)

        // The theme's colorBackground is passed as the default to getColor when
        // carouselCardBackgroundColor is not set.
        val bgColor: Int = context.themeColor(android.R.attr.colorBackground)
        findViewById<MaterialCardView>(R.id.carousel_item_card).setCardBackgroundColor(
            array.getColor(R.styleable.CarouselLayout_carouselCardBackgroundColor, bgColor)
        )
        // R.style.CarouselCardTextAppearance is passed as the default style for this attribute.
        findViewById<MaterialTextView>(R.id.carousel_item_title).setTextAppearance(
            array, R.styleable.CarouselLayout_carouselCardTextAppearance, R.style.CarouselCardTextAppearance)

        // The array is recycled only after both reads, because a recycled TypedArray must not be
        // used.
        array.recycle()
    }
}
