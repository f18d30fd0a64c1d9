package uk.co.quarator.appcore.renderer.component.promo.largepromo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.elements.ImageWithMediaPageIndicator
import uk.co.quarator.appcore.renderer.component.promo.elements.LivePulse
import uk.co.quarator.appcore.renderer.component.promo.elements.PromoAttribution
import uk.co.quarator.appcore.renderer.internal.previews.PreviewLabel
import uk.co.quarator.appcore.renderer.internal.showcase.CaptionedContent
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme
import uk.co.quarator.appcore.renderer.internal.theme.SelectTheme

/**
 * Composable used to render full promo with image, description, topic, time stamp and media type and clickable promo link
 *
 * This composable displays:
 * - A large promotional image, of type Backdrop, with optional support for audio/video and live indicator.
 * - Title and optional description text
 * - Attribution section for topic and timestamp.
 * - Handles click actions for both the promo and attribution.
 *
 * @param data The data representing the large promo item.
 * @param onPromoClick Callback invoked when the promo item is clicked.
 * @param onAttributionClick Callback invoked when the attribution is clicked.
 */
@Composable
fun LargePromoComposable(
    data: PromoData,
    onPromoClick: () -> Unit,
    onAttributionClick: () -> Unit,
) {
    // The whole column takes onPromoClick, so taps on the image, title or description all open the
    // promo. The test tag lets UI tests find this promo.
    Column(
        modifier = Modifier
            .clickable { onPromoClick() }
            .testTag("LargePromo"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ImageWithMediaPageIndicator(
            imageUrl = data.imageUrl,
            type = data.mediaType,
            isLargeScreen = true,
            hideDuration = data.isLive,
        )

        // The live flag drives both the image's live state and this pulse, so the two always
        // agree.
        if (data.isLive) {
            LivePulse()
        }

        Text(
            modifier = Modifier.padding(bottom = AppTheme.spacing.static.medium),
            text = data.title,
            style = AppTheme.typography.dynamic.secondaryFont.h3.bold,
            color = AppTheme.colors.dynamic.primaryText,
        )

        // Only null hides the description; an empty string still produces a Text.
        data.description?.let {
            Text(
                text = it,
                style = AppTheme.typography.dynamic.d1.regular,
                color = AppTheme.colors.dynamic.secondaryText,
            )
        }

        // The attribution row appears when either the topic title or the timestamp has non-blank
        // text. Blank strings count as absent, and with both absent no row is drawn.
        if (!data.topic?.title.isNullOrBlank() || !data.timeStamp.isNullOrBlank()) {
            PromoAttribution(
                topic = data.topic?.title,
                timeStamp = data.timeStamp,
                onAttributionClick = onAttributionClick,
            )
        }
    }
}

/**
 * Renders one preview for each captioned case in LargePromoPreviewData, in sequence order.
 */
@Preview(showBackground = true)
@Composable
fun LargePromoDataPreviews(
    @PreviewParameter(LargePromoPreviewData::class) data: CaptionedContent<PromoData>,
) {
    SelectTheme {
        PreviewLabel(data.caption) {
            LargePromoComposable(
                data = data.content,
                onPromoClick = {},
                onAttributionClick = {},
            )
        }
    }
}
