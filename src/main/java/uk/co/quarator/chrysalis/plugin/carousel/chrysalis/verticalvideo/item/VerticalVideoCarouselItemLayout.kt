/*
 * Builds the vertical video carousel card, styles it from theme attributes and exposes it through
 * VerticalVideoItemView, so a presenter drives it without touching Android views. The constructor
 * inflates the layout into this card, caches the child views, then reads the card colour, corner
 * radius, elevation and two text appearances, each with a fallback. setImageLoader must be called
 * before loadImage can do anything. Each show or hide method changes only the visibility or text
 * of cached views and never resets other views, so a reused card keeps any state that a bind
 * leaves untouched.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.verticalvideo.item

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import timber.log.Timber
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.items.shared.Image
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.util.loadImage as loadImageView
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.view.common.setTextAppearance
import uk.co.quarator.rubik.plugin.util.setTextIfNot
import uk.co.quarator.rubik.plugin.util.setVisibilityIfNot

@SuppressWarnings("TooManyFunctions")
class VerticalVideoCarouselItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.verticalVideoCarouselLayoutStyle
) : MaterialCardView(context, attrs, defStyleAttr), VerticalVideoItemView {

    /**
     * These child views are looked up once in init after inflation and held as non-null vals, so
     * the inflated layout must contain every id looked up below.
     */
    private val imageView: ImageView
    private val titleView: MaterialTextView
    private val orderedBadgeView: MaterialTextView
    private val liveBadgeView: MaterialTextView
    private val badgeView: View
    private val badgeIconView: ImageView
    private val badgeTextView: MaterialTextView

    /**
     * Null until setImageLoader is called; while it is null, loadImage only logs.
     */
    private var imageLoader: ImageLoader<Diffable>? = null

    init {
        // Passing this as the root attaches the inflated children directly to the card, which lets
        // the findViewById calls below find them.
        FrameLayout.inflate(context, R.layout.vertical_video_carousel_item, this)

        imageView = findViewById(R.id.vv_carousel_item_image)
        titleView = findViewById(R.id.vv_carousel_item_title)
        orderedBadgeView = findViewById(R.id.vv_carousel_item_ordered_badge)
        liveBadgeView = findViewById(R.id.vv_carousel_item_live_badge)
        badgeView = findViewById(R.id.vv_carousel_item_badge)
        badgeIconView = findViewById(R.id.vv_carousel_item_badge_icon)
        badgeTextView = findViewById(R.id.vv_carousel_item_content_card_badge_text)

        // Values resolve from the XML attrs first, then from the theme style named by
        // defStyleAttr, then from the VerticalVideoCarouselLayout default style.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.VerticalVideoCarouselLayout,
            defStyleAttr,
            R.style.VerticalVideoCarouselLayout
        )
        // getResourceId returns a resource id rather than a value, and falls back to the given
        // default when the attribute is absent; the ids are resolved to a colour and dimensions
        // below.
        val cardBackgroundResId =
            typedArray.getResourceId(R.styleable.VerticalVideoCarouselLayout_verticalVideoCarouselItemCardBackgroundColor, android.R.color.white)
        val cardCornerResId =
            typedArray.getResourceId(R.styleable.VerticalVideoCarouselLayout_verticalVideoCarouselItemCardCornerRadius, R.dimen.vv_carousel_item_corner_radius)
        val cardElevationResId =
            typedArray.getResourceId(R.styleable.VerticalVideoCarouselLayout_verticalVideoCarouselItemCardElevation, R.dimen.vv_carousel_item_card_elevation)

        setCardBackgroundColor(ContextCompat.getColor(context, cardBackgroundResId))
        // getDimension converts the dimension resource to pixels for the current display, as the
        // radius and cardElevation properties expect.
        radius = resources.getDimension(cardCornerResId)
        cardElevation = resources.getDimension(cardElevationResId)

        // The title and bottom badge text take their text appearance from the styled attributes,
        // falling back to the named style when none is set.
        titleView.setTextAppearance(
            typedArray,
            R.styleable.VerticalVideoCarouselLayout_verticalVideoCarouselItemTitleTextAppearance,
            R.style.VerticalVideoItemTitleTextAppearance
        )
        badgeTextView.setTextAppearance(
            typedArray,
            R.styleable.VerticalVideoCarouselLayout_verticalVideoCarouselItemBottomBadgeTitleTextAppearance,
            R.style.VerticalVideoItemBottomBadgeTextAppearance
        )
        // Recycling must come after the last read from typedArray, because the array cannot be
        // used once it is recycled.
        typedArray.recycle()
    }

    /**
     * Hides the container, icon and text together, unlike hideBottomBadgeText, which leaves the
     * icon and container visible.
     */
    override fun hideBottomBadge() {
        badgeIconView.setVisibilityIfNot(View.GONE)
        badgeView.setVisibilityIfNot(View.GONE)
        badgeTextView.setVisibilityIfNot(View.GONE)
    }

    override fun hideBottomBadgeText() {
        badgeTextView.setVisibilityIfNot(View.GONE)
    }

    override fun hideLiveBadge() {
        liveBadgeView.setVisibilityIfNot(View.GONE)
    }

    override fun hideOrderedBadge() {
        orderedBadgeView.setVisibilityIfNot(View.GONE)
    }

    /**
     * The util loadImage is imported as loadImageView so that it does not clash with this method's
     * name. When no loader is set, the method logs at debug level and the image view keeps
     * whatever it showed before.
     */
    override fun loadImage(image: Image) = imageLoader?.let {
        imageView.loadImageView(image, it)
    } ?: Timber.d("Image loader was null. Did you forget to call setImageLoader() ?")

    override fun setBottomBadgeIcon(icon: Int) {
        badgeIconView.setImageResource(icon)
    }

    /**
     * Called by the adapter delegate right after construction, before any bind.
     */
    fun setImageLoader(imageLoader: ImageLoader<Diffable>) {
        this.imageLoader = imageLoader
    }

    override fun setTitle(title: String) {
        titleView.text = title
    }

    /**
     * Makes the text view visible along with the icon and container; its content comes only from
     * showBottomBadgeText.
     */
    override fun showBottomBadge() {
        badgeIconView.setVisibilityIfNot(View.VISIBLE)
        badgeView.setVisibilityIfNot(View.VISIBLE)
        badgeTextView.setVisibilityIfNot(View.VISIBLE)
    }

    /**
     * Changes only the text, so the text view is visible only if showBottomBadge was called first,
     * as the presenter does.
     */
    override fun showBottomBadgeText(text: String) {
        badgeTextView.setTextIfNot(text)
    }

    /**
     * The top badges set visibility before text; hideLiveBadge and hideOrderedBadge undo only the
     * visibility and leave the old text in place.
     */
    override fun showLiveBadge(title: String) {
        liveBadgeView.setVisibilityIfNot(View.VISIBLE)
        liveBadgeView.setTextIfNot(title)
    }

    override fun showOrderedBadge(text: String) {
        orderedBadgeView.setVisibilityIfNot(View.VISIBLE)
        orderedBadgeView.setTextIfNot(text)
    }
}
