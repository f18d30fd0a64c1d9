/*
 * Shows a headline block with a title, author, byline, timestamp, link and author image, laid out
 * from an inflated template. Each text is exposed as a delegated property, and each delegate gets
 * a lambda that finds its view. The link and author image views are stored in fields after
 * inflation. The constructor inflates first, then applies each text's appearance from the styled
 * attributes, with a fixed default style for each text.
 */
package uk.co.quarator.cubit.view.headline

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.textview.MaterialTextView

import uk.co.quarator.cubit.view.R
import uk.co.quarator.cubit.view.common.bindText
import uk.co.quarator.cubit.view.common.bindTextAndToggleVisibility
import uk.co.quarator.cubit.view.common.setTextAppearance

@Suppress("MagicNumber")
class HeadlineLayout : ConstraintLayout {

    /**
     * These initialisers run before the constructor body inflates the layout, which is why each
     * delegate gets a lambda rather than a view. Calling a lambda before inflation would find no
     * child.
     */
    private val titleDelegate = bindText { findViewById<MaterialTextView>(R.id.headline_title) }
    private val authorDelegate =
        bindTextAndToggleVisibility { findViewById<MaterialTextView>(R.id.headline_author) }
    private val bylineDelegate =
        bindTextAndToggleVisibility { findViewById<MaterialTextView>(R.id.headline_byline) }
    private val timestampDelegate = bindText { findViewById<MaterialTextView>(R.id.headline_timestamp) }
    private val linkDelegate = bindTextAndToggleVisibility { findViewById<MaterialTextView>(R.id.headline_link) }

    // Assigned after the layout has been inflated
    private val linkView: View
    private val authorImageView: ImageView

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.headlineLayoutStyle)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Inflation must come first, because the field assignments and every findViewById call
        // below need these children to exist.
        View.inflate(context, R.layout.cubit_headline_layout, this)

        linkView = findViewById<MaterialTextView>(R.id.headline_link)
        authorImageView = findViewById<ImageView>(R.id.headline_author_image)

        val theme = context.theme
        val attributes = theme.obtainStyledAttributes(
            attrs,
            R.styleable.HeadlineLayout,
            defStyleAttr,
            R.style.HeadlineLayout
        )

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        with(findViewById<MaterialTextView>(R.id.headline_title)) {
            setTextAppearance(
                attributes,
                R.styleable.HeadlineLayout_headlineTitleTextAppearance,
                R.style.HeadlineTextAppearance_DefaultTitleText
            )
        }

        with(findViewById<MaterialTextView>(R.id.headline_author)) {
            setTextAppearance(
                attributes,
                R.styleable.HeadlineLayout_headlineAuthorTextAppearance,
                R.style.HeadlineTextAppearance_DefaultAuthorText
            )
        }

        with(findViewById<MaterialTextView>(R.id.headline_byline)) {
            setTextAppearance(
                attributes,
                R.styleable.HeadlineLayout_headlineBylineTextAppearance,
                R.style.HeadlineTextAppearance_DefaultBylineText
            )
        }

        with(findViewById<MaterialTextView>(R.id.headline_link)) {
            setTextAppearance(
                attributes,
                R.styleable.HeadlineLayout_headlineLinkTextAppearance,
                R.style.HeadlineTextAppearance_DefaultLinkText
            )
        }

        with(findViewById<MaterialTextView>(R.id.headline_timestamp)) {
            setTextAppearance(
                attributes,
                R.styleable.HeadlineLayout_headlineTimestampTextAppearance,
                R.style.HeadlineTextAppearance_DefaultTimestampText
            )
        }
        attributes.recycle()
    }

    /**
     * Each delegated property reads its delegate field at this point in initialisation. Those
     * fields must stay declared above these lines; otherwise they would still be null when read.
     */
    var titleText by titleDelegate
    var authorText by authorDelegate
    var bylineText by bylineDelegate
    var timestampText by timestampDelegate
    var linkText by linkDelegate
    val authorImage: ImageView get() = authorImageView
    val link: View get() = linkView

    /**
     * Any value other than VISIBLE, such as GONE or INVISIBLE, also clears the image by setting
     * resource 0. To show the image again, a caller must set a new image through authorImage.
     */
    fun setAuthorImageVisibility(visibility: Int) {
        if (visibility != View.VISIBLE) authorImageView.setImageResource(0)
        authorImageView.visibility = visibility
    }
}
