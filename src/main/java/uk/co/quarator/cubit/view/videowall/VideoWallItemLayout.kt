/*
 * Video wall list item that inflates its own layout, then colours its text views and background
 * from styled attributes, falling back to white, ebon and rhino colours. Its properties write
 * straight into the inflated child views, so they rely on the inflation in init. Timestamps are
 * shown as relative text through a date helper built on first use, and the video area's aspect
 * ratio is passed on to the fixed ratio container.
 */
package uk.co.quarator.cubit.view.videowall

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.util.Date
import uk.co.quarator.cubit.utils.DateUtils
import uk.co.quarator.cubit.utils.TimeFromResources
import uk.co.quarator.cubit.view.R
import uk.co.quarator.cubit.view.common.bindText

class VideoWallItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Deferred so that the date helper, with its system clock and resource-based wording, is built
     * only if a timestamp is shown.
     */
    private val dateUtilsLazy = lazy { DateUtils({ System.currentTimeMillis() }, TimeFromResources(context.resources, true)) }

    private val dateUtils get() = dateUtilsLazy.value

    init {
        // Children are attached to this view, so the findViewById calls below and in the
        // properties find them.
        inflate(context, R.layout.cubit_item_video_wall, this)

        // Define defaults for attributes
        val defaultPrimaryTextColour = ContextCompat.getColor(context, android.R.color.white)
        val defaultBackground = ContextCompat.getColor(context, R.color.cubit_bbc_ebon)
        val defaultDimTextColour = ContextCompat.getColor(context, R.color.cubit_bbc_rhino)

        // Overwrite with custom attributes
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.VideoWallItemLayout,
            defStyleAttr,
            R.style.VideoWallItemLayout
        )

        // Headline, topic and summary share the primary colour; only the timestamp uses the dim
        // colour.
        findViewById<TextView>(R.id.videoTitleHeadline).setTextColor(typedArray.getColor(
            R.styleable.VideoWallItemLayout_videoWallItemPrimaryTextColour,
            defaultPrimaryTextColour))

        findViewById<TextView>(R.id.videoTitleTimestamp).setTextColor(typedArray.getColor(
            R.styleable.VideoWallItemLayout_videoWallItemDimTextColour,
            defaultDimTextColour))

        findViewById<TextView>(R.id.videoTitleTopic).setTextColor(typedArray.getColor(
            R.styleable.VideoWallItemLayout_videoWallItemPrimaryTextColour,
            defaultPrimaryTextColour))

        findViewById<TextView>(R.id.videoSummary).setTextColor(typedArray.getColor(
            R.styleable.VideoWallItemLayout_videoWallItemPrimaryTextColour,
            defaultPrimaryTextColour
        ))

        setBackgroundColor(typedArray.getColor(
            R.styleable.VideoWallItemLayout_videoWallItemBackground,
            defaultBackground))

        // Recycling must come after the last read from the typed array.
        typedArray.recycle()
    }

    var timestamp: Date? = null
        set(date) {
            field = date
            // Renders with the default relative presenter; calling setTimestamp directly shows
            // text without storing the date in this property.
            setTimestamp(date)
        }

    fun setTimestamp(date: Date?, presenter: (Date) -> String = relativeTimestampPresenter()) {
        // A null date clears the text.
        findViewById<TextView>(R.id.videoTitleTimestamp).text = date?.let { formatTimestamp(date, presenter) }
    }

    private fun formatTimestamp(date: Date, formatter: (Date) -> String): String {
        return formatter(date)
    }

    val videoContainer: ViewGroup
        get() = findViewById<FixedRatioFrameLayout>(R.id.videoViewContainer)

    var headlineText by bindText { findViewById(R.id.videoTitleHeadline) }

    var summary by bindText { findViewById(R.id.videoSummary) }

    var topic by bindText { findViewById(R.id.videoTitleTopic) }

    /**
     * Reads and writes the container's ratio, so setting an unchanged value triggers no relayout.
     */
    var videoViewAspectRatio: Float
        get() = findViewById<FixedRatioFrameLayout>(R.id.videoViewContainer).aspectRatio
        set(aspectRatio) {
            findViewById<FixedRatioFrameLayout>(R.id.videoViewContainer).aspectRatio = aspectRatio
        }

    private fun relativeTimestampPresenter(): (Date) -> String = { date: Date -> dateUtils.getRelativeTimestamp(date.time) }
}
