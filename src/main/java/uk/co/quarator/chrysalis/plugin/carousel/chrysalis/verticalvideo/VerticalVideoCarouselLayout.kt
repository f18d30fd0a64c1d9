/*
 * Builds the vertical video carousel view by inflating its layout into itself and exposing the
 * inner RecyclerView for holders to fill.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.verticalvideo

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding.VerticalVideoCarouselLayoutBinding

class VerticalVideoCarouselLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.verticalVideoCarouselLayoutStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: VerticalVideoCarouselLayoutBinding

    val recyclerView: RecyclerView
        get() = binding.vvCarouselRecyclerView

    init {
        // Inflation must come first, since the binding looks up the inflated children under this
        // view.
        ViewGroup.inflate(context, R.layout.vertical_video_carousel_layout, this)
        binding = VerticalVideoCarouselLayoutBinding.bind(this)
        // Added in init, so each layout gets exactly one decoration however often it is rebound.
        binding.vvCarouselRecyclerView.addItemDecoration(VerticalVideoCarouselItemsDecoration())
        // Styled attributes are resolved against the default style and recycled at once without
        // reading any value.
        context.theme
            .obtainStyledAttributes(
                attrs,
                R.styleable.VerticalVideoCarouselLayout,
                defStyleAttr,
                R.style.VerticalVideoCarouselLayout
            )
            .recycle()
    }
}
