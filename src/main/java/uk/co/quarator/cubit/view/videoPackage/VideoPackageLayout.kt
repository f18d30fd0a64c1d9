/*
 * Shows a video package card whose body layout is picked by a styled attribute. The card has an
 * info caption, a count caption, and two image views driven by an ImageTransitionHandler. The
 * handler is created only in setImageTransitionHandler, and its life follows window attachment: it
 * starts on attach, stops on detach, and is swapped at once when replaced while attached. Because
 * transitioner is lateinit, setImageTransitionHandler must run before the card is first attached;
 * otherwise onAttachedToWindow throws.
 */
package uk.co.quarator.cubit.view.videoPackage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.cardview.widget.CardView
import uk.co.quarator.cubit.view.R
import uk.co.quarator.cubit.view.videoPackage.helper.ImageSwitcherLoader
import uk.co.quarator.cubit.view.videoPackage.helper.ImageTransitionHandler

class VideoPackageLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.videoPackageLayoutStyle
) : CardView(context, attrs, defStyleAttr) {

    private val infoText: TextView
    private val countText: TextView
    private lateinit var transitioner: ImageTransitionHandler

    @get:VisibleForTesting
    val imageView: ImageView
    private val secondImageView: ImageView

    init {
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.VideoPackageLayout,
            defStyleAttr,
            R.style.VideoPackageLayout
        )

        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Defaults to the promo card layout. Any replacement layout must contain all four ids
        // looked up below, because the fields they fill are non-null.
        val layoutRef = attributes.getResourceId(
            R.styleable.VideoPackageLayout_videoPackageLayout,
            R.layout.cubit_item_video_package_promo_card
        )

        LayoutInflater.from(context).inflate(layoutRef, this)

        infoText = findViewById(R.id.video_package_info)
        countText = findViewById(R.id.video_package_count)
        imageView = findViewById(R.id.video_package_image)
        secondImageView = findViewById(R.id.video_package_image2)

        // A missing or empty attribute hides the caption instead of leaving blank space.
        setInfoText(attributes.getString(R.styleable.VideoPackageLayout_videoPackageInfoText))
        attributes.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        transitioner.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        transitioner.stop()
    }

    fun setInfoText(@StringRes textRes: Int) {
        setInfoText(context.getString(textRes))
    }

    fun setInfoText(text: CharSequence?) {
        // Null or empty text only hides the view and keeps its old text. For example,
        // setInfoText("") after "News" leaves "News" set but GONE.
        if (text != null && text.isNotEmpty()) {
            infoText.text = text
            infoText.visibility = View.VISIBLE
        } else {
            infoText.visibility = View.GONE
        }
    }

    fun setCountText(count: Int) {
        // The count fills the format argument of the string resource, so the exact wording comes
        // from that resource.
        countText.text = context.getString(R.string.cubit_videos_of_the_count, count)
    }

    /**
     * While attached, the earlier handler is stopped and the new one started at once; otherwise
     * the new one starts at the next attach.
     */
    fun setImageTransitionHandler(imageSwitcherLoader: ImageSwitcherLoader, urls: List<String>) {
        // The isInitialized check covers the first call, when there is no earlier handler to stop.
        if (::transitioner.isInitialized && isAttachedToWindow) {
            transitioner.stop()
        }
        transitioner = ImageTransitionHandler(
            imageView,
            secondImageView,
            imageSwitcherLoader,
            urls
        )
        if (isAttachedToWindow) transitioner.start()
    }
}
