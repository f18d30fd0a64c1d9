/*
 * Builds a card view whose content comes from an inflated layout and exposes setters for each part
 * of that layout. Every constructor chains to the three-argument one, which reads styled
 * attributes, inflates the chosen layout into the card, binds the child views by fixed ids and
 * then pushes each attribute through the matching public setter. Setters for optional children use
 * safe calls, so they do nothing when the layout lacks that view. The info divider is toggled by
 * both setLinkText and disableInfoText, so whichever runs last decides its visibility.
 */
package uk.co.quarator.cubit.view.contentCard

import android.content.Context
import android.content.res.TypedArray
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
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import uk.co.quarator.cubit.view.R

class ContentCardLayout : CardView {
    private val titleView: TextView
    private val subtitleView: TextView?
    val imageView: ImageView
    val linkView: TextView
    private val infoTextView: TextView?
    private val infoDivider: View?
    private val orderedBadgeView: TextView?
    private val badgeIconView: ImageView?
    private val badgeTextView: TextView?
    private val badgeView: View?
    val placeholder: Drawable?

    // Secondary Constructor
    constructor(context: Context) : this(context, null)
    /**
     * Passing R.attr.contentCardLayoutStyle lets the current theme supply a style for cards
     * created from XML without an explicit style; the one-argument form passes null attributes, so
     * only the theme and the default style apply.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, R.attr.contentCardLayoutStyle)

    /**
     * The constructor calls member setters while the object is still being built; those setters
     * rely on the view fields assigned earlier in this body, so view binding must stay ahead of
     * every setter call.
     */
    @Suppress("LeakingThis")
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle) {
        // Values resolve from the XML attributes first, then from the style the theme gives for
        // defStyle, and fall back to R.style.ContentCardLayout; the array must be recycled once
        // all reads are done.
        val attributes = context.theme.obtainStyledAttributes(
            attributeSet, R.styleable.ContentCardLayout,
            defStyle, R.style.ContentCardLayout
        )

        // Match-parent width and wrap-content height are set here; a parent that adds the card
        // with its own layout params replaces them.
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Inflate the layout
        val layoutId = attributes.getResourceId(R.styleable.ContentCardLayout_contentCardLayout, R.layout.cubit_item_small_horizontal_promo_card)
        // Inflating with this as root attaches the layout's views as children of the card, so the
        // findViewById calls below search inside it.
        LayoutInflater.from(context).inflate(layoutId, this)

        // Assign views. The optional ones are null if the custom layout does not include them.
        titleView = findViewById(R.id.content_card_title)
        subtitleView = findViewById(R.id.content_card_subtitle)
        imageView = findViewById(R.id.content_card_image)
        // Title, image and link have non-null types, so a custom layout missing any of them
        // throws here instead of yielding null.
        linkView = findViewById(R.id.content_card_link)
        infoDivider = findViewById(R.id.content_card_info_divider)
        infoTextView = findViewById(R.id.content_card_info)
        orderedBadgeView = findViewById(R.id.content_card_ordered_badge)
        badgeView = findViewById(R.id.content_card_badge)
        badgeTextView = findViewById(R.id.content_card_badge_text)
        badgeIconView = findViewById(R.id.content_card_badge_icon)

        // At font scales above 1 the title's line limits shrink by dividing by the scale and
        // truncating: maxLines 3 at scale 1.3 gives 3 / 1.3 = 2.3, so 2. Limits of 1 or less are
        // left as they are.
        if (resources.configuration.fontScale > 1) {
            if (titleView.minLines > 1) titleView.minLines = (titleView.minLines / resources.configuration.fontScale).toInt()
            if (titleView.maxLines > 1) titleView.maxLines = (titleView.maxLines / resources.configuration.fontScale).toInt()
        }

        // Title
        setTitleText(attributes.getString(R.styleable.ContentCardLayout_contentCardTitleText))
        // Absent size and colour attributes come back as 0f and 0, and those values are still
        // applied. Sizes are already in pixels, which matches the setters' COMPLEX_UNIT_PX.
        setTitleTextSize(attributes.getDimension(R.styleable.ContentCardLayout_contentCardTitleTextSize, 0f))
        setTitleTextColor(attributes.getColor(R.styleable.ContentCardLayout_contentCardTitleTextColor, 0))

        // Subtitle
        setSubtitleText(attributes.getString(R.styleable.ContentCardLayout_contentCardSubtitleText))
        setSubtitleTextSize(attributes.getDimension(R.styleable.ContentCardLayout_contentCardSubtitleTextSize, 0f))
        setSubtitleTextColor(attributes.getColor(R.styleable.ContentCardLayout_contentCardSubtitleTextColor, 0))

        // Link
        setLinkText(attributes.getString(R.styleable.ContentCardLayout_contentCardLinkText))
        setLinkTextSize(attributes.getDimension(R.styleable.ContentCardLayout_contentCardLinkTextSize, 0f))
        setLinkTextColor(attributes.getColor(R.styleable.ContentCardLayout_contentCardLinkTextColor, 0))

        // Info Text
        setInfoText(attributes.getString(R.styleable.ContentCardLayout_contentCardInfoText))
        setInfoTextSize(attributes.getDimension(R.styleable.ContentCardLayout_contentCardInfoTextSize, 0f))
        setInfoTextColor(attributes.getColor(R.styleable.ContentCardLayout_contentCardInfoTextColor, 0))

        // Image
        placeholder = attributes.getDrawable(R.styleable.ContentCardLayout_contentCardImagePlaceholder)

        // Badge
        setBadgeVisibility(attributes.getVisibilityAttribute(R.styleable.ContentCardLayout_contentCardBadgeVisibility))
        setBadgeText(attributes.getString(R.styleable.ContentCardLayout_contentCardBadgeText))
        setBadgeIcon(attributes.getDrawable(R.styleable.ContentCardLayout_contentCardBadgeIcon))
        setBadgeTextSize(attributes.getDimension(R.styleable.ContentCardLayout_contentCardBadgeTextSize, 0f))
        setBadgeTextColor(attributes.getColor(R.styleable.ContentCardLayout_contentCardBadgeTextColor, 0))
        setBadgeBackgroundColor(attributes.getColor(R.styleable.ContentCardLayout_contentCardBadgeBackgroundColor, 0))
        // The integer is used as a Typeface style, where 0 is Typeface.NORMAL.
        setBadgeTextStyle(attributes.getInt(R.styleable.ContentCardLayout_contentCardBadgeStyle, 0))

        // Ordered Badge
        setOrderedBadgeVisibility(attributes.getVisibilityAttribute(R.styleable.ContentCardLayout_contentCardOrderedBadgeVisibility))
        setOrderedBadgeText(attributes.getString(R.styleable.ContentCardLayout_contentCardOrderedBadgeText))
        setOrderedBadgeTextSize(attributes.getDimension(R.styleable.ContentCardLayout_contentCardTitleTextSize, 0f))

        // No attribute reads may follow this call, because the TypedArray is handed back for
        // reuse.
        attributes.recycle()
    }

    /**
     * Children added without their own layout params get match-parent width and wrap-content
     * height, the same as the card's own params.
     */
    public override fun generateDefaultLayoutParams(): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Shows the badge icon view only if it currently holds a drawable, otherwise hides it.
     */
    fun disableBadgeIcon() {
        // Takes no argument and only mirrors the current drawable, so call it after setBadgeIcon
        // for the visibility to match.
        if (hasBadgeIcon())
            badgeIconView?.visibility = View.VISIBLE
        else
            badgeIconView?.visibility = View.GONE
    }

    /**
     * Hides the badge text view when [disable] is true, shows it otherwise.
     * See disableBadgeIcon()
     */
    fun disableBadgeText(disable: Boolean) {
        if (disable)
            badgeTextView?.visibility = View.GONE
        else
            badgeTextView?.visibility = View.VISIBLE
    }

    /**
     * Enabling again shows the info text but leaves the divider hidden; only setLinkText with
     * non-empty text makes the divider visible again.
     */
    fun disableInfoText(disable: Boolean) {
        infoTextView?.visibility = if (disable) View.GONE else View.VISIBLE
        if (disable) infoDivider?.visibility = View.GONE
    }

    fun setTitleText(text: CharSequence?) = titleView.setText(text)

    /**
     * The string resource is resolved with context.getString, so an unknown id throws
     * Resources.NotFoundException.
     */
    fun setTitleText(@StringRes textRes: Int) {
        setTitleText(context.getString(textRes))
    }

    /**
     * The size is read as raw pixels, so callers holding sp or dp values must convert them first.
     */
    fun setTitleTextSize(@Dimension size: Float) {
        this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setTitleTextColor(@ColorInt color: Int) = titleView.setTextColor(color)

    fun setSubtitleText(text: CharSequence?) {
        subtitleView?.text = text
    }

    fun setSubtitleText(@StringRes textRes: Int) {
        setSubtitleText(context.getString(textRes))
    }

    fun setSubtitleTextSize(@Dimension size: Float) {
        subtitleView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setSubtitleTextColor(@ColorInt color: Int) {
        subtitleView?.setTextColor(color)
    }

    fun setLinkText(text: CharSequence?) {
        // Null or empty text hides both the link and the divider and keeps the old text in the
        // hidden view; for example, "" makes both GONE, while "More" shows both.
        if (text != null && text.isNotEmpty()) {
            linkView.text = text
            linkView.visibility = View.VISIBLE
            infoDivider?.visibility = View.VISIBLE
        } else {
            linkView.visibility = View.GONE
            infoDivider?.visibility = View.GONE
        }
    }

    fun setLinkText(@StringRes textRes: Int) {
        setLinkText(context.getString(textRes))
    }

    /**
     * Size in pixels, as in the other size setters.
     */
    fun setLinkTextSize(@Dimension size: Float) = linkView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)

    fun setLinkTextColor(@ColorInt color: Int) = linkView.setTextColor(color)

    fun setInfoText(text: CharSequence?) {
        infoTextView?.text = text
    }

    /**
     * Overrides the info text view's content description.
     */
    fun setInfoTextDescription(contentDescription: String) {
        // Screen readers announce this description in place of the visible info text.
        infoTextView?.contentDescription = contentDescription
    }

    fun setInfoText(@StringRes textRes: Int) {
        setInfoText(context.getString(textRes))
    }

    fun setInfoTextSize(@Dimension size: Float) {
        infoTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setInfoTextColor(@ColorInt color: Int) {
        infoTextView?.setTextColor(color)
    }

    fun setOrderedBadgeText(text: CharSequence?) {
        orderedBadgeView?.text = text
    }

    fun setOrderedBadgeText(@StringRes textRes: Int) {
        setOrderedBadgeText(context.getString(textRes))
    }

    fun setOrderedBadgeTextSize(@Dimension size: Float) {
        orderedBadgeView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    /**
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    fun setOrderedBadgeVisibility(visibility: Int) {
        orderedBadgeView?.visibility = visibility
    }

    /**
     * @return View.GONE if the visibility parameter could not be found in the attributes.
     */
    private fun TypedArray.getVisibilityAttribute(attribute: Int) = getInt(attribute, View.GONE)

    fun setBadgeText(text: CharSequence?) {
        badgeTextView?.text = text
    }

    fun setBadgeText(@StringRes textRes: Int) {
        setBadgeText(context.getString(textRes))
    }

    /**
     * Passing null clears the icon, after which disableBadgeIcon hides the icon view.
     */
    fun setBadgeIcon(icon: Drawable?) {
        badgeIconView?.setImageDrawable(icon)
    }

    private fun hasBadgeIcon(): Boolean {
        // Returns false both when the layout has no badge icon view and when that view holds no
        // drawable.
        return badgeIconView?.drawable != null
    }

    fun setBadgeIcon(@DrawableRes icon: Int) {
        // A null result from ContextCompat.getDrawable clears the icon, just as setBadgeIcon(null)
        // does.
        setBadgeIcon(ContextCompat.getDrawable(context, icon))
    }

    fun setBadgeTextSize(@Dimension size: Float) {
        badgeTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setBadgeTextColor(@ColorInt color: Int) {
        badgeTextView?.setTextColor(color)
    }

    fun setBadgeBackgroundColor(@ColorInt color: Int) {
        // The colour goes on the whole badge container, not only its text; 0 is fully transparent.
        badgeView?.setBackgroundColor(color)
    }

    fun setBadgeVisibility(visibility: Int) {
        badgeView?.visibility = visibility
    }

    fun setBadgeTextStyle(style: Int) {
        // A null typeface means the style is applied to the default font family.
        badgeTextView?.setTypeface(null, style)
    }
}
