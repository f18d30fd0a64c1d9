/*
 * A Material card that inflates the text card layout and implements the text view operations the
 * presenters call: it sets the text and switches an indicator between VISIBLE and GONE. Separate
 * public helpers apply either the emphasised or the standard text appearance from the overview
 * style attributes, falling back to DefaultOverviewTextAppearance. Another helper turns on dynamic
 * ellipsizing. The shown presenters call none of these helpers.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.overview.cards.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.card.MaterialCardView
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.overview.cards.overviewStyleAttrs
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding.OverviewCardTextBinding
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util.setDynamicEllipsize
import uk.co.quarator.rubik.plugin.common.setTextAppearance

internal class OverViewTextLayout(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : MaterialCardView(context, attrs, defStyleAttr), OverViewTextView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.articleOverviewLayoutStyle)

    private val binding: OverviewCardTextBinding

    init {
        // Inflation must come before bind, which finds the children of this card.
        inflate(context, R.layout.overview_card_text, this)
        binding = OverviewCardTextBinding.bind(this)
    }

    override fun setText(text: String) {
        binding.overviewCarouselText.text = text
    }

    override fun showIndicator() {
        binding.overviewTextIndicator.visibility = View.VISIBLE
    }

    override fun hideIndicator() {
        binding.overviewTextIndicator.visibility = View.GONE
    }

    fun setDynamicEllipsize() = binding.overviewCarouselText.setDynamicEllipsize()

    /**
     * The text style is independent of the indicator, so callers must choose the style and call
     * showIndicator or hideIndicator separately.
     */
    fun setEmphasizedTextStyle() = binding.overviewCarouselText.setTextAppearance(context.overviewStyleAttrs,
            R.styleable.ArticleOverviewLayout_overviewEmphasisedTextAppearance,
            R.style.DefaultOverviewTextAppearance)

    fun setStandardTextStyle() = binding.overviewCarouselText.setTextAppearance(context.overviewStyleAttrs,
            R.styleable.ArticleOverviewLayout_overviewStandardTextAppearance,
            R.style.DefaultOverviewTextAppearance)
}
