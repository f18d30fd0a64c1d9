/*
 * A Material card view that inflates the large promo card layout and styles its title, timestamp,
 * media badge and live badge from theme attributes, once, in the constructor. After that it
 * implements LargePromoCardView, so a caller fills each part in or hides it. The live and media
 * badges are toggled between VISIBLE and GONE. The timestamp is only cleared, and the image is
 * either loaded through the shared image helper or reset to a fixed drawable.
 */
package uk.co.quarator.chrysalis.plugin.cell.largepromocard.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import com.google.android.material.card.MaterialCardView
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding.ChrysalisLargePromoCardBinding
import uk.co.quarator.chrysalis.plugin.cell.largepromocard.delegate.LargePromoCardView
import uk.co.quarator.chrysalis.plugin.cell.model.Image
import uk.co.quarator.chrysalis.plugin.cell.model.ImageSizingMethod
import uk.co.quarator.chrysalis.plugin.cell.model.MediaBadge
import uk.co.quarator.chrysalis.plugin.cell.utils.loadImage
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.view.common.setTextAppearance
import uk.co.quarator.cubit.view.common.themeColor
import uk.co.quarator.rubik.plugin.util.defaultStyleByNightMode
import uk.co.quarator.rubik.plugin.util.setTextIfNot
import uk.co.quarator.rubik.plugin.util.setVisibilityIfNot

class ChrysalisLargePromoCardLayout : MaterialCardView, LargePromoCardView {
    /**
     * Assigned only in the three-argument constructor, after inflate has added the child views, so
     * that bind can find them. The shorter constructors delegate there.
     */
    private val binding: ChrysalisLargePromoCardBinding

    constructor(context: Context) : this(context, null)
    /**
     * Passes the theme attribute as defStyleAttr, so a theme can point this card at its own style
     * without any XML attributes being set.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.chrysalisLargePromoCardTheme)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.chrysalis_large_promo_card, this)
        binding = ChrysalisLargePromoCardBinding.bind(this)
        // Values resolve from the XML attributes first, then from the style the theme names under
        // defStyleAttr. The fourth argument, the day or night default style, is used only when
        // defStyleAttr is 0 or the theme leaves it unset.
        val array = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ChrysalisLargePromoCardLayout,
                defStyleAttr,
                context.defaultStyleByNightMode(
                        R.style.DefaultChrysalisLargePromoCardStyle,
                        R.style.DefaultChrysalisLargePromoCardStyle_Night
                )
        )

        with(binding.contentCardTitle) {
            setTextAppearance(
                    array,
                    R.styleable.ChrysalisLargePromoCardLayout_chrysalisLargePromoCardTitleTextAppearance,
                    R.style.DefaultChrysalisLargePromoTitleAppearance
            )
        }

        with(binding.contentCardTimeStamp) {
            setTextAppearance(
                    array,
                    R.styleable.ChrysalisLargePromoCardLayout_chrysalisLargePromoCardStampTextAppearance,
                    R.style.DefaultChrysalisLargePromoTimeStampAppearance
            )
        }

        // Each colour falls back to the matching theme attribute when the styled attributes do not
        // define it.
        setCardBackgroundColor(
                array.getColor(
                        R.styleable.ChrysalisLargePromoCardLayout_chrysalisLargePromoCardCardColour,
                        context.themeColor(R.attr.chrysalisLargePromoCardCardColour)
                )
        )
        // Elevation and radius fall back to dimension resources when no style supplies them.
        setCardElevation(
                array.getDimension(
                        R.styleable.ChrysalisLargePromoCardLayout_chrysalisLargePromoCardElevation,
                        resources.getDimension(R.dimen.chrysalis_default_large_promo_card_elevation)
                )
        )
        radius = array.getDimension(
                R.styleable.ChrysalisLargePromoCardLayout_chrysalisLargePromoCardCornerRadius,
                resources.getDimension(R.dimen.chrysalis_default_large_promo_card_radius)
        )

        with(binding.mediaBadgeBox.badgeDuration) {
            setTextAppearance(
                    array,
                    R.styleable.ChrysalisLargePromoCardLayout_chrysalisLargePromoCardMediaBadgeTextAppearance,
                    R.style.DefaultChrysalisLargePromoBadgeTextAppearance
            )
        }

        binding.mediaBadgeBox.root.setBackgroundColor(
                array.getColor(
                        R.styleable.ChrysalisLargePromoCardLayout_chrysalisLargePromoCardMediaBadgeColour,
                        context.themeColor(R.attr.chrysalisLargePromoCardMediaBadgeColour)
                )
        )

        with(binding.mediaBadgeBox.badgeImage) {
            setColorFilter(
                    array.getColor(
                            R.styleable.ChrysalisLargePromoCardLayout_chrysalisLargePromoCardMediaBadgeIconColour,
                            context.themeColor(R.attr.chrysalisLargePromoCardMediaBadgeIconColour)
                    )
            )
        }

        with(binding.liveBadge) {
            setTextAppearance(
                    array,
                    R.styleable.ChrysalisLargePromoCardLayout_chrysalisLargePromoLiveBadgeTextAppearance,
                    R.style.DefaultChrysalisLargePromoLiveBadgeTextAppearance
            )
            // TypedArray.getDrawable returns null when the attribute is undefined, which leaves
            // the live badge with no background.
            background = array.getDrawable(R.styleable.ChrysalisLargePromoCardLayout_chrysalisLargePromoLiveBadgeBackground)
        }
        // Must run after every read from array, because a recycled TypedArray cannot be read
        // again.
        array.recycle()
    }

    private fun setBottomBadgeIcon(@DrawableRes badgeIconId: Int) {
        binding.mediaBadgeBox.badgeImage.setImageResource(badgeIconId)
    }

    private fun setBottomBadgeVisibility(visibility: Int) {
        with(binding.mediaBadgeBox.root) {
            setVisibilityIfNot(visibility)
        }
    }

    private fun setLiveBadgeVisibility(visibility: Int) {
        with(binding.liveBadge) {
            setVisibilityIfNot(visibility)
        }
    }

    override fun hideLiveBadge() {
        setLiveBadgeVisibility(View.GONE)
    }

    override fun hideMediaBadge() {
        setBottomBadgeVisibility(View.GONE)
    }

    /**
     * Only empties the text and leaves visibility as it is, unlike the badge hide methods, which
     * set GONE.
     */
    override fun hideTimeStamp() {
        binding.contentCardTimeStamp.text = ""
    }

    override fun loadImage(
            image: Image,
            imageSizingMethod: ImageSizingMethod,
            imageLoader: ImageLoader<Diffable>?
    ) {
        // Inside with, the innermost receiver is the image view, so this call resolves to the
        // imported extension on it rather than recursing into this override.
        with(binding.contentCardImage) {
            loadImage(image, imageSizingMethod, imageLoader)
        }
    }

    override fun resetImage() {
        // Shows a fixed drawable in place of whatever image was loaded before.
        binding.contentCardImage.setImageResource(R.drawable.ic_bbc_svg_spaced)
    }

    override fun setImageContentDescription(contentDescription: String?) {
        with(binding.contentCardImage) {
            this.contentDescription = contentDescription
        }
    }

    override fun setTimeStamp(timeStamp: String) {
        with(binding.contentCardTimeStamp) {
            setTextIfNot(timeStamp)
        }
    }

    override fun setTitle(title: String) {
        with(binding.contentCardTitle) {
            setTextIfNot(title)
        }
    }

    override fun showLiveBadge(text: String) {
        // The badge is made visible first and then given its text, so a badge hidden earlier
        // reappears with the new label.
        setLiveBadgeVisibility(View.VISIBLE)
        with(binding.liveBadge) {
            setTextIfNot(text)
        }
    }

    override fun showMediaBadge(badge: MediaBadge) {
        setBottomBadgeVisibility(View.VISIBLE)
        // The icon is replaced on every call, so a recycled card never keeps the previous badge's
        // icon.
        setBottomBadgeIcon(badge.iconResId)
        with(binding.mediaBadgeBox.badgeDuration) {
            // A null badge text becomes an empty string, which clears any duration left from
            // earlier content rather than keeping it.
            setTextIfNot(
                    badge.text ?: ""
            )
        }
    }
}
