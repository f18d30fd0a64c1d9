/*
 * Hosts one media item inside an inflated ConstraintLayout template, exposing its container and a
 * caption bound through a delegate. The constructor inflates the template, then applies padding
 * and themed caption styling. While attached, it listens to the ViewPager that findParentViewPager
 * returns for its parent, if there is one. Each time paging settles, it tells
 * onPageSelectedListener whether its left edge lies within the root view's width. The listener is
 * added on attach and removed on detach.
 */
package uk.co.quarator.cubit.view.media

import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.textview.MaterialTextView
import android.content.Context
import uk.co.quarator.cubit.view.R
import uk.co.quarator.cubit.view.common.bindTextAndToggleVisibility
import uk.co.quarator.cubit.view.common.findParentViewPager
import uk.co.quarator.cubit.view.common.setTextAppearance

/**
 * MediaLayout is a [View] that hosts a single media item in its media container, with an optional caption.
 */
class MediaLayout : ConstraintLayout {

    /**
     * The lambda lets the delegate reach the caption view, which exists only after the constructor
     * inflates the template; property initializers run before the constructor body.
     */
    private val captionDelegate = bindTextAndToggleVisibility { findViewById(R.id.media_item_caption) }
    var captionText: CharSequence? by captionDelegate
    val mediaContainer: ViewGroup
    /**
     * Receives true when this layout is horizontally on screen after paging settles, and false
     * otherwise; the default does nothing.
     */
    var onPageSelectedListener: (Boolean) -> Unit = {}
    /**
     * Kept from attach so the same pager can drop the listener on detach; null when no pager was
     * found.
     */
    private var viewPager: ViewPager? = null
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
        }

        // Once scrolling settles, report whether this layout is horizontally on screen
        override fun onPageScrollStateChanged(state: Int) {
            // Only the idle state triggers a report, so drag and settling frames are ignored.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                val xy = IntArray(2)
                getLocationOnScreen(xy)
                // Visible means the left edge x is in [0, root width). With a width of 1080, x = 0
                // gives true and x = 1080 (the next page) gives false. An unmeasured root of width
                // 0 always gives false.
                val isVis = rootView.measuredWidth != 0 &&
                    xy[0] >= 0 && xy[0] < rootView.measuredWidth
                onPageSelectedListener(isVis)
            }
        }
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.mediaLayoutStyle) : super(
        context, attrs, defStyleAttr
    ) {
        // Inflation must come before every findViewById below, including the mediaContainer
        // assignment.
        inflate(context, R.layout.cubit_media_layout, this)
        mediaContainer = findViewById(R.id.media_view_container)
        val theme = context.theme
        val attributeArray =
            theme.obtainStyledAttributes(attrs, R.styleable.MediaLayout, defStyleAttr, R.style.MediaLayout)
        val verticalPadding = resources.getDimension(R.dimen.cubit_view_padding_bottom).toInt()
        val horizontalPadding = resources.getDimension(R.dimen.cubit_media_item_margin).toInt()
        // Equal left and right margins and bottom padding, with no top padding.
        setPadding(horizontalPadding, 0, horizontalPadding, verticalPadding)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        setTextAppearance(
            textView = findViewById<MaterialTextView>(R.id.media_item_caption),
            attributeArray = attributeArray,
            attribute = R.styleable.MediaLayout_mediaCaptionTextAppearance,
            defaultStyleRes = R.style.MediaTextAppearance_DefaultCaptionText
        )

        // Read as a resource id and applied as a background resource; the caption background is
        // unchanged when the attribute is absent.
        if (attributeArray.hasValue(R.styleable.MediaLayout_mediaCaptionBackgroundColour)) {
            findViewById<MaterialTextView>(R.id.media_item_caption).setBackgroundResource(
                attributeArray.getResourceId(R.styleable.MediaLayout_mediaCaptionBackgroundColour, 0)
            )
        }

        attributeArray.recycle()
    }

    /**
     * Writes the ratio as width:height with height 1, so 1.5 becomes "1.5:1". The container's
     * params must be ConstraintLayout params or the cast throws.
     */
    fun setVideoViewAspectRatio(aspectRatio: Float) {
        val lp: LayoutParams = findViewById<FrameLayout>(R.id.media_view_container).layoutParams as LayoutParams
        lp.dimensionRatio = "$aspectRatio:1"
        // Reassigning the params requests a new layout, so the ratio takes effect.
        mediaContainer.layoutParams = lp
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Looked up again on every attach, because the parent may differ between attachments.
        viewPager = findParentViewPager(parent)
        viewPager?.addOnPageChangeListener(pageChangeListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewPager?.removeOnPageChangeListener(pageChangeListener)
    }
}
