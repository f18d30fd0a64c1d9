/*
 * Constraint layout that inflates the small horizontal promo card and implements the view contract
 * its presenter calls. Construction inflates and binds the children, reads a styleable array
 * against a day or night default style, then sets image corners, text appearances, badge colours,
 * padding and a touch background before recycling the array. After that, presenter calls set the
 * title, time and image and show or hide the live and media badges. Text and media badge
 * visibility go through the setTextIfNot and setVisibilityIfNot helpers.
 */
package uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding.ChrysalisSmallHorizontalPromoLayoutBinding
import uk.co.quarator.chrysalis.plugin.cell.model.Image
import uk.co.quarator.chrysalis.plugin.cell.model.ImageSizingMethod
import uk.co.quarator.chrysalis.plugin.cell.model.MediaBadge
import uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.delegate.SmallHorizontalPromoCardView
import uk.co.quarator.chrysalis.plugin.cell.utils.loadImage
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.view.common.setTextAppearance
import uk.co.quarator.cubit.view.common.themeColor
import uk.co.quarator.rubik.plugin.util.defaultStyleByNightMode
import uk.co.quarator.rubik.plugin.util.setTextIfNot
import uk.co.quarator.rubik.plugin.util.setVisibilityIfNot

class ChrysalisSmallHorizontalPromoCardLayout : ConstraintLayout,
    SmallHorizontalPromoCardView {

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, R.attr.SmallHorizontalPromoCardTheme)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Inflation must come before bind, because bind looks up the child views inside this
        // layout.
        inflate(context, R.layout.chrysalis_small_horizontal_promo_layout, this)
        binding = ChrysalisSmallHorizontalPromoLayoutBinding.bind(this)

        // defaultStyleByNightMode picks the default style, choosing between the day and night
        // style resources.
        val themedAttributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ChrysalisSmallHorizontalPromoCardLayout,
            defStyleAttr,
            context.defaultStyleByNightMode(
                R.style.DefaultSmallHorizontalPromoCardStyle, R.style.DefaultSmallHorizontalPromoCardStyle_Night
            )
        )

        binding.contentCardImage.run {
            // Rebuilds the image's shape appearance with the same corner size on every corner and
            // keeps its other shape settings.
            shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                .setAllCornerSizes(context.resources.getDimension(R.dimen.chrysalis_small_horizontal_promo_card_image_corner_radius))
                .build()
        }

        binding.titleText.setTextAppearance(
            themedAttributes,
            R.styleable.ChrysalisSmallHorizontalPromoCardLayout_smallHorizontalPromoCardTitleTextAppearance,
            R.style.SmallHorizontalPromoTitleAppearance
        )

        binding.dateAgoText.setTextAppearance(
            themedAttributes,
            R.styleable.ChrysalisSmallHorizontalPromoCardLayout_smallHorizontalPromoCardStampTextAppearance,
            R.style.SmallHorizontalPromoTimeStampAppearance
        )

        binding.liveBadgeText.setTextAppearance(
            themedAttributes,
            R.styleable.ChrysalisSmallHorizontalPromoCardLayout_smallHorizontalPromoCardLiveBadgeTextAppearance,
            R.style.SmallHorizontalPromoCardLiveBadgeTextAppearance
        )

        binding.liveBadgeText.setBackgroundResource(R.drawable.live_badge_background)
        // Each colour read here falls back to the theme attribute of the same name when the
        // styleable attribute is unset.
        binding.contentCardImage.setBackgroundColor(themedAttributes.getColor(
            R.styleable.ChrysalisSmallHorizontalPromoCardLayout_chrysalisSmallHorizontalPromoCardPlaceholderBackground,
            context.themeColor(R.attr.chrysalisSmallHorizontalPromoCardPlaceholderBackground)
        ))
        binding.mediaBadgeBox.root.setBackgroundColor(themedAttributes.getColor(
            R.styleable.ChrysalisSmallHorizontalPromoCardLayout_chrysalisSmallHorizontalPromoCardMediaBadgeColour,
            context.themeColor(R.attr.chrysalisSmallHorizontalPromoCardMediaBadgeColour)
        ))
        binding.mediaBadgeBox.badgeImage.setColorFilter(themedAttributes.getColor(
            R.styleable.ChrysalisSmallHorizontalPromoCardLayout_chrysalisSmallHorizontalPromoCardMediaBadgeIconColour,
            context.themeColor(R.attr.chrysalisSmallHorizontalPromoCardMediaBadgeIconColour)
        ))

        // The same offset is used for top and bottom padding, and left and right padding are zero.
        val bottomPadding = resources.getDimensionPixelOffset(R.dimen.chrysalis_small_horizontal_promo_card_bottom_offset_spec)
        setPadding(0, bottomPadding, 0, bottomPadding)

        // Resolves the platform selectable-item background so the root shows touch feedback. With
        // resolveRefs set to true, resourceId holds the final resource.
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        binding.root.setBackgroundResource(outValue.resourceId)
        // Recycled last, after every read from the array.
        themedAttributes.recycle()
    }

    /**
     * Assigned in the three-argument constructor, which every constructor reaches, so it is set
     * before any override below can run.
     */
    private val binding: ChrysalisSmallHorizontalPromoLayoutBinding

    override fun loadImage(
        image: Image,
        imageSizingMethod: ImageSizingMethod,
        imageLoader: ImageLoader<Diffable>?
    ) {
        binding.contentCardImage.loadImage(image, imageSizingMethod, imageLoader)
    }

    override fun setImageContentDescription(contentDescription: String?) {
        binding.contentCardImage.contentDescription = contentDescription
    }

    override fun setTimeAgo(timeAgo: String) {
        binding.dateAgoText.setTextIfNot(timeAgo)
    }

    override fun setTitle(title: String) {
        binding.titleText.setTextIfNot(title)
    }

    /**
     * Makes the badge group visible first and then sets the badge text.
     */
    override fun addLiveBadge(text: String) {
        binding.liveBadgeGroup.visibility = View.VISIBLE
        binding.liveBadgeText.setTextIfNot(text)
    }

    /**
     * Makes the media badge box visible and sets its icon to the badge's iconResId.
     */
    override fun showMediaBadge(badge: MediaBadge) {
        with(badge) {
            setBottomBadgeVisibility(View.VISIBLE)
            setBottomBadgeIcon(iconResId)
        }
    }

    override fun hideMediaBadge() {
        setBottomBadgeVisibility(View.GONE)
    }

    override fun hideLiveBadge() {
        // Uses INVISIBLE, so the live badge group keeps its space. hideMediaBadge uses GONE
        // instead.
        binding.liveBadgeGroup.visibility = INVISIBLE
    }

    override fun resetImage() {
        // Replaces the image with a fixed drawable from the contentcardchrysalis R class.
        binding.contentCardImage.setImageResource(uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R.drawable.ic_bbc_svg_spaced)
    }

    private fun setBottomBadgeIcon(@DrawableRes badgeIcon: Int) {
        binding.mediaBadgeBox.badgeImage.setImageResource(badgeIcon)
    }

    private fun setBottomBadgeVisibility(visibility: Int) {
        binding.mediaBadgeBox.root.setVisibilityIfNot(visibility)
    }
}
