/*
 * Builds the carousel container view. It inflates a layout holding a title and a RecyclerView,
 * attaches one CarouselItemDecoration to that list, and styles the title from styled attributes.
 * Callers reach the list only through recyclerView, and CarouselViewHolder sets a new adapter on
 * it on every bind.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.onwardjourney

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.cubit.view.common.setTextAppearance

class CarouselLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.carouselLayoutStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val recyclerView: RecyclerView

    init {
        // Inflation must happen first, because findViewById below can only find the children once
        // carousel_layout is attached to this view.
        inflate(context, R.layout.carousel_layout, this)
        recyclerView = findViewById(R.id.carousel_recyclerView)
        // The decoration is added here rather than on bind, so each layout carries a single
        // decoration however often it is rebound.
        recyclerView.addItemDecoration(CarouselItemDecoration())
        // Values resolve from the XML attrs first, then from the style that defStyleAttr names in
        // the theme, and from R.style.CarouselLayout only when the theme gives none.
        val array: TypedArray =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.CarouselLayout,
                defStyleAttr,
                R.style.CarouselLayout
            )

        findViewById<MaterialTextView>(R.id.carousel_title).setTextAppearance(
            array,
            R.styleable.CarouselLayout_carouselTitleTextAppearance,
            R.style.CarouselTitleTextAppearance
        )

        // This returns the TypedArray for reuse, so it must not be read afterwards and every read
        // stays above this line.
        array.recycle()
    }
}
