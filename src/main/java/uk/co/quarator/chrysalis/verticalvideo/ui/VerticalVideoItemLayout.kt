/*
 * ConstraintLayout that inflates the vertical video item XML into itself and exposes its
 * placeholder image, progress bar and media container.
 */
package uk.co.quarator.chrysalis.verticalvideo.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.android.synthetic.main.vertical_video_item.view.*
import uk.co.quarator.chrysalis.verticalvideo.R

class VerticalVideoItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating with this view as the root attaches the XML children directly, and the
        // synthetic view lookups below rely on that.
        inflate(context, R.layout.vertical_video_item, this)
        // The adapter builds this view in code without a parent, so nothing in the XML supplies
        // layout params; they are set to fill the parent here.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    val imagePlaceholder: ImageView
        get() = vv_item_image_placeholder

    val imageProgressBar: ProgressBar
        get() = vv_item_image_progressbar

    val mediaContainer: ViewGroup
        get() = vv_item_media_container
}
