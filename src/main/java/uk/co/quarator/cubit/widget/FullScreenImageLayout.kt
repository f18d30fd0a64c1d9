/*
 * A FrameLayout that inflates a fullscreen image item into itself and styles its caption from
 * theme attributes at construction. Callers can then set alt text and caption text, toggle the
 * caption with fade animations, and change the image's aspect ratio. The two shorter constructors
 * chain to the three-argument one, which reads the styled attributes, inflates the layout, fills
 * the caption and then recycles the attribute array. Later methods look up the caption or image by
 * ID on each call.
 */
package uk.co.quarator.cubit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.github.chrisbanes.photoview.PhotoView
import android.view.animation.AnimationUtils
import uk.co.quarator.cubit_gallery.R

/**
 * Use this layout to display a fullscreen image
 * e.g gallery or photo viewer.
 */
@VisibleForTesting
class FullScreenImageLayout : FrameLayout {

    /**
     * Returns the PhotoView captured in the constructor; the backing lateinit field is assigned
     * there, so it is set before any caller can read it.
     */
    val imageView: AppCompatImageView
        @VisibleForTesting get() = imageItemView

    constructor(context: Context) : this(context, null)

    /**
     * Supplies fullscreenImageLayoutStyle from the theme as the default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,
            R.attr.fullscreenImageLayoutStyle
    )

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // Values resolve from the XML attributes first, then the theme style named by
        // defStyleAttr, then the CubitWidget_FullScreenImageLayout fallback. The array must be
        // recycled only after every read, as is done below.
        val ta = context.theme.obtainStyledAttributes(attrs,
                R.styleable.FullScreenImageLayout,
                defStyleAttr,
                R.style.CubitWidget_FullScreenImageLayout
        )
        // Makes the view fill its parent when it is added without explicit layout params.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Attaches the inflated root to this view as child 0, which updateImageDimensionRatio
        // casts to ConstraintLayout.
        LayoutInflater.from(context)
                .inflate(R.layout.cubit_item_fullscreen_image, this)
        findViewById<TextView>(R.id.cubit_gallery_caption).text = ta.getString(R.styleable.FullScreenImageLayout_fullScreenImageCaptionText)
        // If the colour attribute is absent, the default of 0 gives fully transparent text; the
        // background on the next line defaults the same way.
        findViewById<TextView>(R.id.cubit_gallery_caption).setTextColor(ta.getColor(R.styleable.FullScreenImageLayout_fullScreenImageCaptionTextColor, 0))
        findViewById<TextView>(R.id.cubit_gallery_caption).setBackgroundColor(ta.getColor(R.styleable.FullScreenImageLayout_fullScreenImageCaptionBackgroundColor, 0))
        // PhotoView is a subclass of AppCompatImageView, so it can be stored in the wider type.
        imageItemView = findViewById<PhotoView>(R.id.cubit_gallery_image)
        ta.recycle()
    }

    private lateinit var imageItemView: AppCompatImageView

    /**
     * Sets the text associated with the image.
     */
    fun setAltText(altTex: String?) {
        // A null or empty value leaves the existing content description unchanged.
        altTex?.let {
            if(it.isNotEmpty())
                (findViewById<PhotoView>(R.id.cubit_gallery_image)).contentDescription = it
        }
    }

    /**
     * Sets the text associated with the caption.
     */
    fun setCaptionText(captionText: String?){
        // GONE removes the caption from layout entirely, so an empty caption takes no space.
        if(captionText.isNullOrEmpty()){
            findViewById<TextView>(R.id.cubit_gallery_caption).visibility = View.GONE
        } else{
            findViewById<TextView>(R.id.cubit_gallery_caption).visibility = View.VISIBLE
            findViewById<TextView>(R.id.cubit_gallery_caption).text = captionText
            // Mirroring the text into contentDescription means screen readers announce the
            // caption.
            findViewById<TextView>(R.id.cubit_gallery_caption).contentDescription = captionText
        }
    }

    /**
     * Toggle visibility state of caption view
     */
    fun toggleCaptionVisibility() {
        val captionVisibility = findViewById<TextView>(R.id.cubit_gallery_caption).visibility
        // Any state other than VISIBLE, either GONE or INVISIBLE, counts as hidden and fades in.
        if (captionVisibility == View.VISIBLE) {
            val fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out)
            findViewById<TextView>(R.id.cubit_gallery_caption).startAnimation(fadeOutAnimation)
            // The new visibility is set as soon as the fade starts, so the next toggle reads this
            // state.
            findViewById<TextView>(R.id.cubit_gallery_caption).visibility = View.GONE
        } else {
            val fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
            findViewById<TextView>(R.id.cubit_gallery_caption).startAnimation(fadeInAnimation)
            findViewById<TextView>(R.id.cubit_gallery_caption).visibility = View.VISIBLE
        }
    }

    /**
     * Given an aspect ratio this is applied to the imageview within this class.
     * @param dimensionRatio a string in the format %f:%f eg 2:3 this will be set for the view
     */
    fun updateImageDimensionRatio(dimensionRatio: String) {
        // Clones the container's current constraints, changes only the image ratio and writes them
        // back. For example, "2:3" makes the image's width-to-height ratio 2 to 3.
        val constraintSet = ConstraintSet()
        val container = getChildAt(0) as ConstraintLayout
        constraintSet.clone(container)
        constraintSet.setDimensionRatio(R.id.cubit_gallery_image, dimensionRatio)
        constraintSet.applyTo(container)
    }
}
