package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.overview.cards.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.card.MaterialCardView
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.overview.util.OverviewBackgroundColourListener
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.overview.util.loadImage
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding.OverviewCardImageBinding
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.items.Image
import uk.co.quarator.rubik.plugin.common.setTextAppearance

internal class OverViewImageLayout(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : MaterialCardView(context, attrs, defStyleAttr), OverViewImageView {

    constructor(context: Context) : this(context, null)

    /**
     * Uses articleOverviewLayoutStyle as the default style attribute, so a theme can style the
     * card when it is inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.articleOverviewLayoutStyle)

    private val binding: OverviewCardImageBinding

    init {
        // The layout must be inflated into this card before bind runs, because bind looks up the
        // children of this view.
        inflate(context, R.layout.overview_card_image, this)
        binding = OverviewCardImageBinding.bind(this)

        // Attribute values come first from the XML attrs, then from the default style attribute,
        // and finally from DefaultOverviewStyle.
        val attributes = context.theme.obtainStyledAttributes(
                attrs, R.styleable.ArticleOverviewLayout, defStyleAttr, R.style.DefaultOverviewStyle)

        binding.overviewCarouselImageCopyright.setTextAppearance(attributes,
                R.styleable.ArticleOverviewLayout_overviewImageCopyrightTextAppearance,
                R.style.DefaultOverviewTextAppearance)
    }

    override fun loadImage(image: Image, onDominantColour: (Int) -> Unit) {
        binding.overviewCarouselImage.loadImage(image, OverviewBackgroundColourListener(onDominantColour))
    }

    override fun setAltText(altText: String?) {
        binding.overviewCarouselImage.contentDescription = altText
    }

    override fun showCopyright(copyRight: String) {
        binding.run {
            overviewCarouselImageCopyright.text = copyRight
            overviewCarouselImageCopyright.visibility = View.VISIBLE
        }
    }

    override fun clearCopyright() {
        // Only the visibility changes. The old text stays but is hidden until showCopyright
        // replaces it.
        binding.overviewCarouselImageCopyright.visibility = View.GONE
    }
}
