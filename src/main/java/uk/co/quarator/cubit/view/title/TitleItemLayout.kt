/*
 * Shows a plain title row. The constructor inflates the title layout into this full-width frame
 * and sets the name text and colour from the TitleItemLayout attributes. It uses the same default
 * style attribute and style resource as SectionTitleItemLayout.
 */
package uk.co.quarator.cubit.view.title

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import uk.co.quarator.cubit.view.R

class TitleItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.titleItemLayoutStyle
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TitleItemLayout,
            defStyleAttr,
            R.style.TitleItemLayout
        )

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        LayoutInflater.from(context)
            .inflate(R.layout.cubit_item_title, this)

        with(findViewById<TextView>(R.id.title_item_name)){
            text = attributes.getString(R.styleable.TitleItemLayout_titleNameText)
            // Falls back to transparent when neither the XML, the theme style nor the default
            // style supplies a colour.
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
     * Looks the view up again on each call and replaces any text set from the attributes.
     */
    fun setTitleItemText(text: String){
        findViewById<TextView>(R.id.title_item_name).setText(text)
    }
}
