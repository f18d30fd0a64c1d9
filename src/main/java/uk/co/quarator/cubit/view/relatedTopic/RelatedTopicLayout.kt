/*
 * Builds a full-width, wrap-height related-topic row by inflating its item layout into this frame
 * and styling the title from attributes resolved in the constructor. Afterwards relatedTopicTitle
 * is delegated to bindText, with relatedTopicTextView as its target.
 */
package uk.co.quarator.cubit.view.relatedTopic

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import uk.co.quarator.cubit.view.R
import uk.co.quarator.cubit.view.common.bindText

class RelatedTopicLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.relatedTopicItemLayoutStyle
) : FrameLayout(context, attrs, defStyleAttr) {

    val relatedTopicTextView: TextView

    init {
        // Values come from the XML attributes first, then the theme style named by defStyleAttr,
        // then the RelatedTopicLayout style resource. The array has to be read before recycle is
        // called.
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.RelatedTopicLayout,
            defStyleAttr,
            R.style.RelatedTopicLayout
        )

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        LayoutInflater.from(context)
            .inflate(R.layout.cubit_item_related_topic, this)

        with(findViewById<TextView>(R.id.related_topic_title)){
            text = attributes.getString(R.styleable.RelatedTopicLayout_relatedTopicTitleText)
            // If no source supplies a colour, the title is drawn transparent.
            setTextColor(
                attributes.getColor(
                    R.styleable.RelatedTopicLayout_relatedTopicTitleTextColor,
                    Color.TRANSPARENT
                )
            )
        }
        relatedTopicTextView = findViewById(R.id.related_topic_title)
        attributes.recycle()
    }

    var relatedTopicTitle by bindText { relatedTopicTextView }
}
