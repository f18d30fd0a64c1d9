/*
 * A card view that inflates a styled layout and fills it with content: title, subtitle, link, info
 * text, image, a badge with icon and text, and an ordered badge. Construction reads the
 * ContentCardLayout style attributes, inflates the chosen layout into the card and looks up each
 * child view once. It then pushes the styled text, sizes, colours and visibilities through the
 * same setters that later ContentCardView calls use. The divider is shared by the link and the
 * info text, so whichever of their setters or show/hide calls runs last decides whether it shows.
 * Image loading waits until the image view has been measured.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.R
import uk.co.quarator.rubik.plugin.cell.contentcard.model.Image
import uk.co.quarator.rubik.plugin.cell.contentcard.util.DrawableLoadState
import uk.co.quarator.rubik.plugin.util.ColorResLoadState
import uk.co.quarator.rubik.plugin.util.ImageSizeApplier
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.plugin.util.Navigator

class ContentCardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.contentCardLayoutStyle
) : CardView(context, attrs, defStyleAttr), ContentCardView {

    /**
     * Title, image view and link are declared non-null, so the inflated layout is expected to
     * contain their ids. The nullable views may be missing from a layout, and every use of them
     * goes through a safe call, so a missing view just ignores its setters.
     */
    private val imageView: ImageView
    private val title: TextView
    private val subtitle: TextView?
    val link: TextView
    private val divider: View?
    private val infoText: TextView?
    private val orderedBadge: TextView?
    private val badge: View?
    private val badgeText: TextView?
    private val badgeIcon: ImageView?
    val placeholder: Drawable?

    val image: ImageView
        get() = imageView

    /**
     * All child lookups happen here, so every setter called below depends on the inflate call
     * coming first.
     */
    init {

        // Values resolve from the XML attributes first, then from the theme's
        // contentCardLayoutStyle, then from R.style.ContentCardLayout.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ContentCardLayout,
            defStyleAttr, R.style.ContentCardLayout
        )

        // Fills the parent's width and wraps the content's height, matching the default params
        // generated below.
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The styled layout resource picks which card variant is inflated, and falls back to the
        // small horizontal promo card.
        val resourceId = typedArray.getResourceId(
            R.styleable.ContentCardLayout_contentCardLayout,
            R.layout.cubit_item_small_horizontal_promo_card
        )
        // Passing this as the root attaches the inflated views directly to the card, so
        // findViewById on the card can reach them.
        LayoutInflater.from(context).inflate(resourceId, this)

        title = findViewById(R.id.content_card_title)
        subtitle = findViewById(R.id.content_card_subtitle)
        imageView = findViewById(R.id.content_card_image)
        link = findViewById(R.id.content_card_link)
        divider = findViewById(R.id.content_card_info_divider)
        infoText = findViewById(R.id.content_card_info)
        orderedBadge = findViewById(R.id.content_card_ordered_badge)
        badge = findViewById(R.id.content_card_badge)
        badgeText = findViewById(R.id.content_card_badge_text)
        badgeIcon = findViewById(R.id.content_card_badge_icon)

        // Shrink the title's line limits when the user's font scale is enlarged
        val resources = resources
        // Integer division truncates toward zero. For example, minLines 3 at font scale 1.3 gives
        // 3 / 1.3 ≈ 2.3, which becomes 2. Limits of 1 or less are left untouched.
        if (resources.configuration.fontScale > 1) {
            if (title.minLines > 1) {
                title.minLines = (title.minLines / resources.configuration.fontScale).toInt()
            }
            if (title.maxLines > 1) {
                title.maxLines = (title.maxLines / resources.configuration.fontScale).toInt()
            }
        }

        // Colour attributes default to 0 when unset, and text sizes default to 0 px, both passed
        // as given.
        setTitleText(typedArray.getString(R.styleable.ContentCardLayout_contentCardTitleText))
        setTitleTextSize(typedArray.getDimension(R.styleable.ContentCardLayout_contentCardTitleTextSize, 0f))
        setTitleTextColor(typedArray.getColor(R.styleable.ContentCardLayout_contentCardTitleTextColor, 0))

        setSubtitleText(typedArray.getString(R.styleable.ContentCardLayout_contentCardSubtitleText))
        setSubtitleTextSize(typedArray.getDimension(R.styleable.ContentCardLayout_contentCardSubtitleTextSize, 0f))
        setSubtitleTextColor(typedArray.getColor(R.styleable.ContentCardLayout_contentCardSubtitleTextColor, 0))

        // Routed through setLinkText, so a missing or blank styled link text hides both the link
        // and the divider.
        setLinkText(typedArray.getString(R.styleable.ContentCardLayout_contentCardLinkText))
        setLinkTextSize(typedArray.getDimension(R.styleable.ContentCardLayout_contentCardLinkTextSize, 0f))
        setLinkTextColor(typedArray.getColor(R.styleable.ContentCardLayout_contentCardLinkTextColor, 0))

        setInfoText(typedArray.getString(R.styleable.ContentCardLayout_contentCardInfoText))
        setInfoTextSize(typedArray.getDimension(R.styleable.ContentCardLayout_contentCardInfoTextSize, 0f))
        setInfoTextColor(typedArray.getColor(R.styleable.ContentCardLayout_contentCardInfoTextColor, 0))

        // Read once here and kept for the view's lifetime. createLoadState uses it for every image
        // load.
        placeholder = typedArray.getDrawable(R.styleable.ContentCardLayout_contentCardImagePlaceholder)

        // getVisibility makes the badge hidden (GONE) unless the style sets a visibility.
        setBadgeVisibility(getVisibility(typedArray, R.styleable.ContentCardLayout_contentCardBadgeVisibility))
        setBadgeText(typedArray.getString(R.styleable.ContentCardLayout_contentCardBadgeText))
        setBadgeIcon(typedArray.getDrawable(R.styleable.ContentCardLayout_contentCardBadgeIcon))
        setBadgeTextSize(typedArray.getDimension(R.styleable.ContentCardLayout_contentCardBadgeTextSize, 0f))
        setBadgeTextColor(typedArray.getColor(R.styleable.ContentCardLayout_contentCardBadgeTextColor, 0))
        setBadgeBackgroundColor(typedArray.getColor(R.styleable.ContentCardLayout_contentCardBadgeBackgroundColor, 0))
        // The style attribute is passed to setTypeface, and defaults to Typeface.NORMAL.
        setBadgeTextStyle(typedArray.getInt(R.styleable.ContentCardLayout_contentCardBadgeStyle, Typeface.NORMAL))

        setOrderedBadgeVisibility(getVisibility(typedArray, R.styleable.ContentCardLayout_contentCardOrderedBadgeVisibility))
        setOrderedBadgeText(typedArray.getString(R.styleable.ContentCardLayout_contentCardOrderedBadgeText))
        setOrderedBadgeTextSize(typedArray.getDimension(R.styleable.ContentCardLayout_contentCardTitleTextSize, 0f))

        // Must come after the last read, because the typed array cannot be used once recycled.
        typedArray.recycle()
    }

    /**
     * While the full image loads, the loader is given the styled placeholder drawable if there is
     * one, otherwise a transparent colour, each paired with the thumbnail URL.
     */
    private fun createLoadState(thumbnailUrl: String): ImageLoader.LoadState {
        return if (placeholder != null) {
            DrawableLoadState(placeholder, thumbnailUrl)
        } else {
            ColorResLoadState(context, android.R.color.transparent, thumbnailUrl)
        }
    }

    /**
     * An unset visibility attribute resolves to View.GONE.
     */
    private fun getVisibility(typedArray: TypedArray, styleable: Int): Int = typedArray.getInt(styleable, View.GONE)

    /**
     * Gives any child added without layout params the same full-width, wrap-height params the card
     * sets on itself.
     */
    override fun generateDefaultLayoutParams(): FrameLayout.LayoutParams =
        FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    private fun setBadgeBackgroundColor(@ColorInt badgeBackgroundColor: Int) {
        badge?.setBackgroundColor(badgeBackgroundColor)
    }

    /**
     * Resolves a drawable resource id through ContextCompat, then delegates to the Drawable
     * overload.
     */
    private fun setBadgeIcon(@DrawableRes badgeIcon: Int) {
        setBadgeIcon(ContextCompat.getDrawable(context, badgeIcon))
    }

    private fun setBadgeIcon(badgeIcon: Drawable?) {
        this.badgeIcon?.setImageDrawable(badgeIcon)
    }

    private fun setBadgeTextColor(@ColorInt badgeTextColor: Int) {
        this.badgeText?.setTextColor(badgeTextColor)
    }

    /**
     * Sizes arrive as raw pixels from getDimension, so COMPLEX_UNIT_PX stops a second
     * scale-density conversion.
     */
    private fun setBadgeTextSize(@Dimension textSize: Float) {
        badgeText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    private fun setBadgeVisibility(visibility: Int) {
        badge?.visibility = visibility
    }

    private fun setInfoTextColor(@ColorInt infoTextColor: Int) {
        infoText?.setTextColor(infoTextColor)
    }

    private fun setInfoTextSize(@Dimension textSize: Float) {
        infoText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    private fun setLinkTextColor(@ColorInt linkTextColor: Int) {
        link.setTextColor(linkTextColor)
    }

    private fun setLinkTextSize(@Dimension textSize: Float) {
        link.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    private fun setOrderedBadgeTextSize(@Dimension textSize: Float) {
        orderedBadge?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    private fun setOrderedBadgeVisibility(visibility: Int) {
        orderedBadge?.visibility = visibility
    }

    private fun setSubtitleTextColor(@ColorInt subtitleTextColor: Int) {
        subtitle?.setTextColor(subtitleTextColor)
    }

    private fun setSubtitleTextSize(@Dimension textSize: Float) {
        subtitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    private fun setTitleTextColor(@ColorInt titleTextColor: Int) {
        title.setTextColor(titleTextColor)
    }

    private fun setTitleTextSize(@Dimension textSize: Float) {
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * A resource id of 0 clears the image view's current drawable.
     */
    override fun clearImage() {
        imageView.setImageResource(0)
    }

    private fun isBadgeIconRequired(): Boolean {
        return badgeIcon?.drawable != null
    }

    /**
     * Shows the badge icon only when a drawable has been set on it, and hides it otherwise, so
     * call it after any setBadgeIcon or badge preset.
     */
    fun disableBadgeIcon() {
        if (isBadgeIconRequired()) {
            badgeIcon?.visibility = View.VISIBLE
        } else {
            badgeIcon?.visibility = View.GONE
        }
    }

    override fun hideBadge() {
        badge?.visibility = View.GONE
    }

    override fun hideBadgeIcon() {
        badgeIcon?.visibility = View.GONE
    }

    override fun hideBadgeText() {
        badgeText?.visibility = View.GONE
    }

    override fun hideDivider() {
        divider?.visibility = View.GONE
    }

    /**
     * Also hides the divider, even when a link is still shown.
     */
    override fun hideInfoText() {
        infoText?.visibility = View.GONE
        divider?.visibility = View.GONE
    }

    override fun hideOrderedBadge() {
        orderedBadge?.visibility = View.GONE
    }

    /**
     * If the image view has no measured width yet, a one-shot layout listener on the card removes
     * itself and calls this method again with the same arguments. Once measured, the URL is sized
     * twice: at width 100 for the thumbnail used by the load state, and at the view's measured
     * width for the main request. For example, a width of 720 gives a 100-wide thumbnail and a
     * 720-wide image. A null imageLoader makes the call do nothing.
     */
    override fun loadImage(imageModel: Image, imageTransformer: ImageTransformer, imageSizingMethod: ImageSizingMethod, imageLoader: ImageLoader<Diffable>?) {
        // Wait for layout so the image view has a width to size the request against
        if (imageView.measuredWidth == 0) {
            // Registered on the card rather than the image view; v is the card, so the listener
            // removes itself from the same view it was added to.
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    loadImage(imageModel, imageTransformer, imageSizingMethod, imageLoader)
                }
            })
            return
        }

        val scaler = ImageSizeApplier(imageTransformer, imageSizingMethod)
        val thumbnail = scaler.transform(imageModel.url, 100)
        val modelWithDimensions = scaler.transform(imageModel.url, imageView.measuredWidth)

        imageLoader?.loadImage(imageView, modelWithDimensions, createLoadState(thumbnail), imageModel.circular)
    }

    override fun setBadgeText(text: CharSequence?) {
        this.badgeText?.text = text
    }

    /**
     * A null typeface with a style asks TextView for the default typeface in that style.
     */
    override fun setBadgeTextStyle(style: Int) {
        this.badgeText?.setTypeface(null, style)
    }

    /**
     * Replaces any earlier card listener, so only the latest intent is navigated to. A null intent
     * navigates nowhere.
     */
    override fun setCardClick(navigator: Navigator, itemClickIntent: ItemClickIntent?) {
        // Replaces any earlier card listener, so only the latest intent is navigated to; a null
        // intent navigates nowhere.
        setOnClickListener {
            itemClickIntent?.let(navigator::navigateTo)
        }
    }

    /**
     * Each badge preset sets icon, background and text colour only. Visibility stays as it was, so
     * callers still use showBadge, showBadgeIcon or showBadgeText.
     */
    override fun setGalleryBadge() {
        setBadgeIcon(R.drawable.cubit_ic_camera_white)
        setBadgeBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        setBadgeTextColor(ContextCompat.getColor(context, android.R.color.white))
    }

    override fun setInfoText(text: CharSequence?) {
        infoText?.text = text
    }

    override fun setInfoTextDescription(contentDescription: String) {
        infoText?.contentDescription = contentDescription
    }

    override fun setLargeAudioBadge() {
        setBadgeIcon(R.drawable.cubit_ic_large_audio)
        setBadgeBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
        setBadgeTextColor(ContextCompat.getColor(context, R.color.cubit_bbc_ebon))
    }

    override fun setLargeLivePromoBadgeTextSize() {
        setBadgeTextSize(resources.getDimension(R.dimen.cubit_large_live_badge_text_size))
    }

    override fun setLargeMediaPromoBadgeTextSize() {
        setBadgeTextSize(resources.getDimension(R.dimen.large_badge_text_size))
    }

    override fun setLargeVideoBadge() {
        setBadgeIcon(R.drawable.cubit_ic_large_video)
        setBadgeBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
        setBadgeTextColor(ContextCompat.getColor(context, R.color.cubit_bbc_ebon))
    }

    /**
     * Works like setCardClick, but the listener is on the link view alone.
     */
    override fun setLinkClick(navigator: Navigator, itemClickIntent: ItemClickIntent?) {
        link.setOnClickListener {
            itemClickIntent?.let(navigator::navigateTo)
        }
    }

    /**
     * Text that is null or only whitespace hides the link and the divider. Otherwise both are
     * shown. For example, setLinkText("Read") followed by hideInfoText() leaves the link visible
     * but the divider hidden.
     */
    override fun setLinkText(text: CharSequence?) {
        if (text != null && text.trim().isNotEmpty()) {
            link.text = text
            link.visibility = View.VISIBLE
            divider?.visibility = View.VISIBLE
        } else {
            link.visibility = View.GONE
            divider?.visibility = View.GONE
        }
    }

    override fun setOrderedBadgeText(text: CharSequence?) {
        orderedBadge?.text = text
    }

    override fun setSmallAudioBadge() {
        setBadgeIcon(R.drawable.cubit_ic_small_audio)
        setBadgeBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
        setBadgeTextColor(ContextCompat.getColor(context, R.color.cubit_bbc_ebon))
    }

    override fun setSmallVideoBadge() {
        setBadgeIcon(R.drawable.cubit_ic_small_video)
        setBadgeBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
        setBadgeTextColor(ContextCompat.getColor(context, R.color.cubit_bbc_ebon))
    }

    override fun setSubtitleText(text: CharSequence?) {
        subtitle?.text = text
    }

    override fun setTitleText(text: CharSequence?) {
        title.text = text
    }

    override fun showBadge() {
        badge?.visibility = View.VISIBLE
    }

    override fun showBadgeIcon() {
        badgeIcon?.visibility = View.VISIBLE
    }

    override fun showBadgeText() {
        badgeText?.visibility = View.VISIBLE
    }

    override fun showDivider() {
        divider?.visibility = View.VISIBLE
    }

    /**
     * Also shows the divider, even when no link text is set.
     */
    override fun showInfoText() {
        infoText?.visibility = View.VISIBLE
        divider?.visibility = View.VISIBLE
    }

    override fun showOrderedBadge() {
        orderedBadge?.visibility = View.VISIBLE
    }
}
