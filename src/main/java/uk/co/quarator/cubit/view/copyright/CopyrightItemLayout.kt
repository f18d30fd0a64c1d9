package uk.co.quarator.cubit.view.copyright

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.textview.MaterialTextView

import uk.co.quarator.cubit.view.R

class CopyrightItemLayout : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.copyrightItemLayoutStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val theme = context.theme
        val attributes = theme.obtainStyledAttributes(
            attrs,
            R.styleable.CopyrightItemLayout,
            defStyleAttr,
            R.style.CopyrightItemLayout
        )

        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.cubit_item_copyright, this)

        findViewById<MaterialTextView>(R.id.copyright_item_title).apply {
            text = attributes.getString(R.styleable.CopyrightItemLayout_copyrightTitleText)
            setTextColor(attributes.getColor(R.styleable.CopyrightItemLayout_copyrightTitleTextColor, 0))
        }
        // Recycled only after both reads, because the TypedArray must not be used once it is
        // recycled.
        attributes.recycle()
    }

    fun setCustomLayoutParams(layoutParams: ViewGroup.LayoutParams) {
        setLayoutParams(layoutParams)
    }

    fun setTitleText(text: String) {
        findViewById<MaterialTextView>(R.id.copyright_item_title).text = text
    }
}
