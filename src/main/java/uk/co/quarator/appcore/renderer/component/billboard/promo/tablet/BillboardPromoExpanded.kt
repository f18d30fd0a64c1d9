/*
 * Lays out the tablet promo billboard as two overlapping layers inside one clickable Box: an image
 * region pinned to the end edge, and a topic, text and CTA region at the start edge. The content
 * region is drawn after the image and so sits above it. With the default fractions the image spans
 * 40%–100% of the width and the content 0%–50%, so the two overlap by 10% of the width.
 * ContentContainer decides what to show from topic, ctaText and ctaIcon, and calls the three slot
 * lambdas passed in here.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.tablet

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.atoms.modifiers.accessibleClickable
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoPlugin
import uk.co.quarator.appcore.renderer.component.ctabanner.CallToActionButton
import uk.co.quarator.appcore.renderer.component.billboard.promo.elements.ContentContainer
import uk.co.quarator.appcore.renderer.component.billboard.promo.elements.TextContentContainer
import uk.co.quarator.appcore.renderer.component.billboard.promo.elements.topic.TopicContainer
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic

@Composable
@Suppress("LongParameterList")
public fun BillboardPromoExpanded(
    text: String,
    imageUrl: String?,
    widths: List<Int>?,
    subtitle: String?,
    titleBadge: TitleBadge?,
    topic: Topic?,
    headline: String?,
    ctaText: String?,
    @DrawableRes
    ctaIcon: Int?,
    minimumHeight: Dp = BillboardPromoPlugin.defaultTabletMinimumHeight,
    imageWidthFraction: Float = 0.6f,
    contentWidthFraction: Float = 0.5f,
    onBillboardClick: () -> Unit,
    onCtaClick: () -> Unit,
    onTopicClick: () -> Unit,
) {
    // The outer box's height follows the tallest child's max intrinsic height, but heightIn keeps
    // it at least minimumHeight. onBillboardClick covers the whole area, while the topic and the
    // CTA get their own handlers further down.
    Box(
        modifier = Modifier
            .testTag("BillboardPromoTablet")
            .background(AppTheme.colors.static.primaryBackground)
            .heightIn(min = minimumHeight)
            .height(IntrinsicSize.Max)
            .fillMaxWidth()
            .accessibleClickable(onClick = onBillboardClick),
        contentAlignment = Alignment.CenterStart,
    ) {
        // Aligned CenterEnd so the image hugs the trailing edge; for example, on a 1000dp width
        // with 0.6 it occupies 400dp–1000dp.
        Box(
            modifier = Modifier
                .fillMaxWidth(imageWidthFraction)
                .align(Alignment.CenterEnd),
            contentAlignment = Alignment.TopStart,
        ) {
            // No widthFraction is passed, so the overlay uses 0.5 of this box: in that example,
            // 300dp of the 600dp image, starting at the image's left edge.
            ImageGradientContainerExpanded(
                url = imageUrl,
                widths = widths,
            )
        }
        // Held in one value so the top padding, the topic inset and the horizontal padding of the
        // text and CTA all match, and their start edges line up.
        val xxLarge = AppTheme.spacing.static.xxLarge
        // Declared after the image box, so it is drawn on top of the image; it starts at the
        // parent's start edge because of the parent's CenterStart alignment.
        Box(
            modifier = Modifier
                .fillMaxWidth(contentWidthFraction)
                .padding(
                    top = xxLarge,
                    bottom = AppTheme.spacing.static.large,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // The topicContainer slot receives its text and decorator flag from ContentContainer,
            // not from this function's parameters.
            ContentContainer(
                topic,
                ctaText,
                ctaIcon,
                topicContainer = { topicText, showDecoratorIcons ->
                    TopicContainer(
                        topicText,
                        showDecoratorIcons,
                        xxLarge,
                        onTopicClick,
                    )
                },
                textContentContainer = {
                    Box(
                        modifier = Modifier
                            .padding(start = xxLarge, end = xxLarge, bottom = AppTheme.spacing.static.large),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        TextContentContainer(
                            titleBadge,
                            headline,
                            text,
                            subtitle,
                        )
                    }
                },
                ctaButtonText = {
                    val xLarge = AppTheme.spacing.static.xLarge
                    Box(
                        modifier = Modifier
                            .padding(
                                start = xxLarge,
                                end = xxLarge,
                                bottom = xLarge,
                            ),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        CallToActionButton(ctaText, ctaIcon, onClick = onCtaClick)
                    }
                },
            )
        }
    }
}
