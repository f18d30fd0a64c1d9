/*
 * Shows a section heading row. The constructor inflates the section title layout into this
 * full-width frame, sets the name text and colour from styled attributes, and paints the frame's
 * background. Callers can then swap the text, replace the layout params, or show and hide the
 * chevron. Showing or hiding the chevron also switches whether the inner ConstraintLayout takes
 * clicks. Each accessor looks its child up by id on every call instead of caching it.
 */
package uk.co.quarator.cubit.view.title

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import uk.co.quarator.cubit.view.R

class SectionTitleItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.titleItemLayoutStyle
) : FrameLayout(context, attrs, defStyleAttr) {

    val sectionTitleView: View
        get() = findViewById<ConstraintLayout>(R.id.section_title_layout)

    init {
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TitleItemLayout,
            defStyleAttr,
            R.style.TitleItemLayout
        )

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // A root is passed, so inflate returns this frame itself. The background is therefore set
        // on the outer layout, not on the inflated child.
        LayoutInflater.from(context)
            .inflate(R.layout.cubit_item_section_title, this)
            .setBackgroundResource(R.color.cubit_bbc_stone_light)

        with(findViewById<TextView>(R.id.title_item_name)){
            text = attributes.getString(R.styleable.TitleItemLayout_titleNameText)
            setTextColor(
                attributes.getColor(
                    R.styleable.TitleItemLayout_titleNameTextColor,
                    Color.TRANSPARENT
                )
            )
        }
        attributes.recycle()
    }

    /**
     * Chevron visibility and clickability always change together. Hiding uses GONE, so the hidden
     * chevron also gives up its space.
     */
    fun showHideChevron(isVisible: Boolean) {
        if (isVisible) {
            findViewById<ImageView>(R.id.digest_chevron).visibility = VISIBLE
            findViewById<ConstraintLayout>(R.id.section_title_layout).isClickable = true
        } else {
            findViewById<ImageView>(R.id.digest_chevron).visibility = GONE
            findViewById<ConstraintLayout>(R.id.section_title_layout).isClickable = false
        }
    }

    fun setCustomLayoutParams(layoutParams: ViewGroup.LayoutParams) {
        this.layoutParams = layoutParams
    }

    fun setSectionTitleText(text: String){
        findViewById<TextView>(R.id.title_item_name).setText(text)
    }
}
