/*
 * Inflates a themed promo card, applies its background colour and elevation from style attributes,
 * and loads one image into it sized to the image view's width. `loadImage` is the entry point: if
 * the view has not been laid out yet, it waits for the first layout pass, then calls
 * `loadImageNow`. That method builds a full-size URL and a 100-pixel thumbnail URL and picks the
 * crop. It then hands them to `ImageLoader`, with a drawable placeholder or, failing that, a
 * transparent colour state.
 */
package uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import timber.log.Timber
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding.BlurredEmphasisedStoryPromoBinding
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.delegate.BlurredEmphasisedPromoCardView
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.emphasisedPromoCardStyleAttrs
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.Image
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.imageloader.util.ColorResLoadState
import uk.co.quarator.rubik.plugin.common.themeColor
import uk.co.quarator.rubik.plugin.util.image.transform

class BlurredEmphasisedPromoCardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.emphasisedPromoCardTheme
) : MaterialCardView(context, attrs, defStyleAttr), BlurredEmphasisedPromoCardView {

    private val binding: BlurredEmphasisedStoryPromoBinding

    init {
        // Inflating through a themed wrapper and attaching to `this` puts the child views inside
        // the card, so `bind(this)` on the next line can find them.
        inflate(
            ContextThemeWrapper(context, R.style.emphasised_enclosing_cardview_style),
            R.layout.blurred_emphasised_story_promo,
            this
        )

        binding = BlurredEmphasisedStoryPromoBinding.bind(this)
        // All attributes must be read before `recycle()`; the elevation is kept as a resource id,
        // so it can still be resolved after recycling.
        val typedArray = emphasisedPromoCardStyleAttrs(binding.root.context)
        val dimenCardElevation = typedArray.getResourceId(
            R.styleable.EmphasisedPromoCardLayout_emphasisedPromoCardElevation,
            R.dimen.emphasised_enclosing_cardview_elevation
        )
        setCardBackgroundColor(
            typedArray.getColor(
                R.styleable.EmphasisedPromoCardLayout_emphasisedPromoCardCardColour,
                context.themeColor(R.attr.chrysalisLargePromoCardCardColour)
            )
        )
        typedArray.recycle()
        cardElevation = resources.getDimension(dimenCardElevation)
        // A zero radius gives the card square corners, whatever the card style sets.
        radius = 0f
    }

    private fun loadImageNow(image: Image, imageSizingMethod: ImageSizingMethod, imageLoader: ImageLoader) {

        // This width decides the size asked for in the main URL, so it is read at call time rather
        // than cached.
        val imageWidth = binding.emphasizedCardImage.width
        val imageUrl = image.url.transform(imageWidth, imageSizingMethod)
        // A fixed 100-pixel-wide version is requested as a small thumbnail, shown or faded in
        // before the full-size image arrives.
        val placeholderAssetUrl = image.url.transform(WIDTH_FOR_MINIATURE_VERSION, imageSizingMethod)

        // `getDrawable` can return null, which sends control to the `run` branch below.
        val placeholderDrawableFromAssets = ContextCompat.getDrawable(context, R.drawable.ic_bbc_svg_spaced)

        // Circular images are cropped to a circle by the loader; any other image is left
        // uncropped.
        val crop = if (image.circular) ImageLoader.Crop.Circle else ImageLoader.Crop.None
        placeholderDrawableFromAssets?.let {
            imageLoader.loadImage(
                binding.emphasizedCardImage,
                imageUrl,
                loadState = object : ImageLoader.LoadState {
                    override val thumbnailUrl: String = placeholderAssetUrl
                    override val placeholder: Drawable = placeholderDrawableFromAssets
                },
                crop
            )
        } ?: run {
            Timber.v("Place holder drawable asset for the image loader could not be loaded.")
            // Without the drawable, a transparent colour serves as the placeholder, and the
            // thumbnail URL is still used to fade in.
            imageLoader.loadImage(
                binding.emphasizedCardImage,
                imageUrl,
                loadState = ColorResLoadState(binding.root.context, android.R.color.transparent, fadeInUrl = placeholderAssetUrl),
                crop
            )
        }
    }

    override fun loadImage(image: Image, imageSizingMethod: ImageSizingMethod, imageLoader: ImageLoader) {
        // A width of zero means the image view has not been measured yet, so a sized URL cannot be
        // built.
        if (binding.emphasizedCardImage.width == ZERO) {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so later layout passes do not load the
                    // image again.
                    view.removeOnLayoutChangeListener(this)
                    loadImageNow(image, imageSizingMethod, imageLoader)
                }
            })
        } else {
            loadImageNow(image, imageSizingMethod, imageLoader)
        }
    }

    companion object {
        private const val WIDTH_FOR_MINIATURE_VERSION = 100
        private const val ZERO = 0
    }
}
