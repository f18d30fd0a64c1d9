/*
 * Card view for a headline carousel item: it inflates its binding, styles the texts and topic chip
 * from theme attributes with default styles, and hands rendering to OverviewHeadlinePresenter
 * through a private OverviewHeadlineView implementation over the binding. render passes the model
 * to the presenter, which calls back into BindingHeadlineView to set the text and to toggle the
 * link chip, the read time and the spacer between them.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.overview.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.chip.ChipDrawable
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding.OverviewHeadlineCarouselItemBinding
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.overview.ArticleOverviewCardItem
import uk.co.quarator.rubik.common.hide
import uk.co.quarator.rubik.common.show
import uk.co.quarator.rubik.plugin.common.setTextAppearance
import uk.co.quarator.rubik.plugin.component.Component

internal class OverviewHeadlineComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.articleOverviewHeadlineLayoutStyle
) : ConstraintLayout(context, attrs, defStyle), Component<ArticleOverviewCardItem.HeadlineCardViewModel> {

    private val binding = OverviewHeadlineCarouselItemBinding.inflate(LayoutInflater.from(context), this)
    private val presenter = OverviewHeadlinePresenter(BindingHeadlineView(binding))

    init {
        // Attributes come from attrs, then the defStyle theme attribute, then
        // DefaultOverviewHeadlineStyle; each text appearance call also names its own fallback
        // style.
        context.theme.obtainStyledAttributes(attrs, R.styleable.OverviewHeadlineCardLayout, defStyle, R.style.DefaultOverviewHeadlineStyle).apply {
            binding.text.setTextAppearance(
                this,
                R.styleable.OverviewHeadlineCardLayout_overviewHeadlineTextAppearance,
                R.style.DefaultOverviewHeadlineTextAppearance
            )
            binding.readTime.setTextAppearance(
                this,
                R.styleable.OverviewHeadlineCardLayout_overviewHeadlineReadTimeTextAppearance,
                R.style.DefaultOverviewHeadlineReadTimeTextAppearance
            )
            binding.atAGlace.setTextAppearance(
                this,
                R.styleable.OverviewHeadlineCardLayout_overviewHeadlineAtAGlanceTextAppearance,
                R.style.DefaultOverviewHeadlineAtAGlanceTextAppearance
            )
            binding.topicChip.setTextAppearance(
                this,
                R.styleable.OverviewHeadlineCardLayout_overviewHeadlineLinkTextAppearance,
                R.style.DefaultOverviewHeadlineLinkTextAppearance
            )
            // The chip's drawable is rebuilt from a style resource read from the same attributes,
            // with no AttributeSet and no default style attribute.
            binding.topicChip.setChipDrawable(
                ChipDrawable.createFromAttributes(
                    context,
                    null,
                    0,
                    getResourceId(R.styleable.OverviewHeadlineCardLayout_overviewHeadlineLinkAppearance, R.style.DefaultOverviewHeadlineLinkAppearance)
                )
            )
            binding.root.setBackgroundResource(R.color.overview_card_color)
            // Must stay after every read above, since a recycled TypedArray cannot be read again.
            recycle()
        }

        // The same pixel size pads all four sides of the card.
        val padding = resources.getDimensionPixelSize(R.dimen.overview_headline_card_padding)
        setPadding(
            padding,
            padding,
            padding,
            padding
        )
    }

    override fun render(model: ArticleOverviewCardItem.HeadlineCardViewModel) {
        presenter.present(model)
    }

    /**
     * Clicks go only to the topic chip; the card itself never receives the listener, so a listener
     * set on the card fires only for taps on the chip.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.topicChip.setOnClickListener(listener)
    }

    /**
     * The spacer between chip and read time is toggled by whichever of the two changes: hiding one
     * hides the spacer only if the other is not visible, and showing one shows it only if the
     * other is visible. Because the presenter updates the link before the read time, the read-time
     * call sees the chip's new state.
     */
    private class BindingHeadlineView(private val binding: OverviewHeadlineCarouselItemBinding) : OverviewHeadlineView {
        override fun setLinkGone() {
            binding.topicChip.hide()
            if (binding.readTime.visibility != VISIBLE) {
                binding.space.hide()
            }
        }

        override fun setLinkVisible() {
            binding.topicChip.show()
            if (binding.readTime.visibility == VISIBLE) {
                binding.space.show()
            }
        }

        override fun setReadTimeGone() {
            binding.readTime.hide()
            if (binding.topicChip.visibility != VISIBLE) {
                binding.space.hide()
            }
        }

        override fun setReadTimeVisible() {
            binding.readTime.show()
            if (binding.topicChip.visibility == VISIBLE) {
                binding.space.show()
            }
        }

        override fun setLinkText(link: String) {
            binding.topicChip.text = link
        }

        override fun setReadTime(readTime: String) {
            binding.readTime.text = readTime
        }

        override fun setText(text: String) {
            binding.text.text = text
        }
    }
}
