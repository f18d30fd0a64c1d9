/*
 * Shows a carousel item's overview text in a card, using one of two text views: an emphasised one
 * and a standard one. The constructor inflates the binding into the card and styles both text
 * views from theme attributes, falling back to default styles. It then builds a presenter over a
 * private adapter that maps OverviewTextView calls onto the binding. render forwards each model to
 * that presenter, which picks which text view to show and hides the other.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.overview.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import com.google.android.material.card.MaterialCardView
import kotlin.jvm.JvmOverloads
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding.OverviewTextCarouselItemBinding
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.overview.ArticleOverviewCardItem
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util.setDynamicEllipsize
import uk.co.quarator.rubik.content.span.SpanRange
import uk.co.quarator.rubik.plugin.common.setTextAppearance
import uk.co.quarator.rubik.plugin.component.Component

class OverviewTextComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyle: Int = R.attr.articleOverviewTextCardLayoutStyle
) : MaterialCardView(context, attrs, defStyle),
    Component<ArticleOverviewCardItem.TextCardViewModel> {

    /**
     * Inflated with this card as parent, so the layout's views become children of the card itself.
     */
    private val binding: OverviewTextCarouselItemBinding = OverviewTextCarouselItemBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        // Attributes resolve from the layout attrs, then defStyle, then
        // DefaultOverviewTextCardStyle. The array must stay open until both text appearances are
        // read; it is recycled afterwards.
        val arr = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.OverviewTextCardLayout,
            defStyle,
            R.style.DefaultOverviewTextCardStyle
        )
        binding.run {
            setTextAppearance(
                standardText,
                arr,
                R.styleable.OverviewTextCardLayout_overviewStandardTextCardTextAppearance,
                R.style.DefaultOverviewStandardTextCardAppearance
            )

            setTextAppearance(
                emphasisedText,
                arr,
                R.styleable.OverviewTextCardLayout_overviewEmphasizedTextCardTextAppearance,
                R.style.DefaultOverviewEmphasizedTextCardAppearance
            )
            root.setBackgroundResource(R.color.overview_card_color)
        }
        arr.recycle()
    }

    /**
     * Declared after the init block, so it is built once the binding exists and the text
     * appearances are applied.
     */
    private val presenter =
        OverviewTextPresenter(BindingTextView(binding))

    override fun render(model: ArticleOverviewCardItem.TextCardViewModel) =
        presenter.present(model)

    /**
     * Adapter that keeps the presenter free of Android views by translating its calls into binding
     * updates.
     */
    private class BindingTextView(private val binding: OverviewTextCarouselItemBinding) :
        OverviewTextView {

        private fun buildSpannedText(text: String, spans: List<SpanRange>) =
            SpannableStringBuilder(text).apply { setSpans(spans) }

        // Hiding the other view with GONE rather than INVISIBLE frees its layout space, so only
        // one text view is visible at a time.
        override fun setEmphasizedText(text: String, spans: List<SpanRange>) = binding.run {
            emphasisedText.visibility = View.VISIBLE
            standardText.visibility = View.GONE
            emphasisedText.text = buildSpannedText(text, spans)
        }

        override fun setStandardText(text: String, spans: List<SpanRange>) = binding.run {
            standardText.visibility = View.VISIBLE
            emphasisedText.visibility = View.GONE
            standardText.text = buildSpannedText(text, spans)
        }

        // Both views are handled because the presenter calls this after either setter, whichever
        // view is visible.
        override fun setDynamicEllipsize() = binding.run {
            emphasisedText.setDynamicEllipsize()
            standardText.setDynamicEllipsize()
        }
    }
}
