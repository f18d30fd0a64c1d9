/*
 * A ConstraintLayout that inflates an image with a caption and a badge, then styles those children
 * in init from attributes resolved against the view's theme. Caption text, alt text, badge
 * visibility and badge text are delegated properties, each given a lambda that finds its child
 * view by id. Later changes to the image's aspect ratio go through a ConstraintSet, and the
 * caption's colours can be overridden directly.
 */
package uk.co.quarator.cubit.view.image

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.material.textview.MaterialTextView
import uk.co.quarator.cubit.view.R
import uk.co.quarator.cubit.view.common.bindContentDescription
import uk.co.quarator.cubit.view.common.bindText
import uk.co.quarator.cubit.view.common.bindTextAndToggleVisibility
import uk.co.quarator.cubit.view.common.bindVisibility
import uk.co.quarator.cubit.view.common.setTextAppearance

class ImageLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int =
        R.attr.imageLayoutStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init right after inflation, so it refers to the inflated image child.
     */
    var imageView: ImageView

    var captionText by bindTextAndToggleVisibility { findViewById<MaterialTextView>(R.id.image_item_caption) }
    var altText by bindContentDescription { findViewById<ImageView>(R.id.image_item) }
    var badgeVisibility by bindVisibility { findViewById<MaterialTextView>(R.id.image_item_badge) }
    var badgeText by bindText { findViewById<MaterialTextView>(R.id.image_item_badge) }

    init {
        // Must run first: every findViewById below depends on the inflated children.
        inflate(context, R.layout.cubit_image_layout, this)
        imageView = findViewById(R.id.image_item)

        // Only the bottom padding is set; toInt drops any fractional pixel of the dimension.
        this.setPadding(0, 0, 0, resources.getDimension(R.dimen.cubit_view_padding_bottom).toInt())
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Values resolve from the XML attrs first, then the theme's defStyleAttr style, then the
        // ImageLayout style as the last fallback.
        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ImageLayout, defStyleAttr,
            R.style.ImageLayout
        )

        this.findViewById<MaterialTextView>(R.id.image_item_caption)
            .setTextAppearance(
                a,
                R.styleable.ImageLayout_imageCaptionTextAppearance,
                R.style.ImageTextAppearance_DefaultCaptionText
            )
        this.findViewById<MaterialTextView>(R.id.image_item_badge).setTextAppearance(
            a,
            R.styleable.ImageLayout_imageBadgeTextAppearance,
            R.style.ImageTextAppearance_DefaultBadgeText
        )

        // The default of View.GONE hides the badge unless a visibility attribute is set.
        this.findViewById<MaterialTextView>(R.id.image_item_badge).visibility =
            a.getInt(
                R.styleable.ImageLayout_imageBadgeVisibility, View.GONE
            )

        // The caption background is changed only when the attribute is present, so the layout's
        // own background is otherwise kept.
        if (a.hasValue(R.styleable.ImageLayout_imageCaptionBackgroundColour)) {
            this.findViewById<MaterialTextView>(R.id.image_item_caption)
                .setBackgroundResource(a.getResourceId(R.styleable.ImageLayout_imageCaptionBackgroundColour,
                    0))
        }

        // Recycled after the last read; the typed array must not be used after this.
        a.recycle()
    }

    /**
     * Takes a ConstraintLayout ratio string such as "16:9". Cloning copies the current
     * constraints, so applyTo changes only the image's ratio.
     */
    fun updateImageDimensionRatio(dimensionRatio: String) {
        val set = ConstraintSet()
        set.clone(this)
        set.setDimensionRatio(R.id.image_item, dimensionRatio)
        set.applyTo(this)
    }

    /**
     * Replaces any background resource set from the caption background attribute in init.
     */
    fun setCaptionBackground(@ColorInt colour: Int) {
        this.findViewById<MaterialTextView>(R.id.image_item_caption)
            .setBackgroundColor(colour)
    }

    fun setCaptionTextColour(@ColorInt colour: Int) {
        this.findViewById<MaterialTextView>(R.id.image_item_caption)
            .setTextColor(colour)
    }

}
