/*
 * Draws a text-only horizontal promo card: a full-size clickable column with a title block at the
 * top and, when there is text for it, an attribution row at the bottom. The title block shows an
 * optional row with the live pulse and the media indicator, then the bold title. Taps on the card
 * go to onPromoClick. Taps on the attribution are handed to PromoAttribution through
 * onAttributionClick. The preview function renders each sample from
 * HorizontalTextOnlyPromoPreviewData inside the selected theme, under its caption.
 */
package uk.co.quarator.appcore.renderer.component.promo.horizontaltextonlypromo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.PreviewParameter
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.elements.LivePulse
import uk.co.quarator.appcore.renderer.component.promo.elements.PromoAttribution
import uk.co.quarator.appcore.renderer.component.promo.elements.SmallMediaPageIndicator
import uk.co.quarator.appcore.renderer.component.promo.preview.HorizontalTextOnlyPreviewAnnotation
import uk.co.quarator.appcore.renderer.internal.previews.PreviewLabel
import uk.co.quarator.appcore.renderer.internal.showcase.CaptionedContent
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme
import uk.co.quarator.appcore.renderer.internal.theme.SelectTheme

@Composable
fun HorizontalTextOnlyPromoComposable(
    data: PromoData,
    onPromoClick: () -> Unit,
    onAttributionClick: () -> Unit,
) {

    // Padding comes before clickable in the modifier chain, so the top spacing strip sits outside
    // the clickable area. SpaceBetween with fillMaxSize pins the title block to the top and the
    // attribution to the bottom of the given height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = AppTheme.spacing.static.small)
            .clickable(onClick = onPromoClick)
            .testTag("TextOnlyPromo"),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // When isLive is false and mediaType is null, this row has no children and adds no
            // height. spacedBy only puts space between children that are present.
            Row(
                horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.static.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (data.isLive) {
                    LivePulse()
                }
                // A null mediaType leaves out the media indicator and does nothing else.
                data.mediaType?.let { mediaType ->
                    SmallMediaPageIndicator(avType = mediaType.type, duration = mediaType.duration)
                }
            }
            Text(
                modifier = Modifier
                    .padding(
                    top = AppTheme.spacing.static.xSmall,
                    bottom = AppTheme.spacing.static.medium,
                ),
                text = data.title,
                style = AppTheme.typography.dynamic.secondaryFont.h7.bold,
                color = AppTheme.colors.dynamic.primaryText,
            )
        }
        // The attribution is left out only when both texts are null or blank. A null topic makes
        // topic?.title null, which counts as blank. For example, topic = null with timeStamp =
        // "Last week" still shows the attribution, with topic passed as null.
        if (data.topic?.title.isNullOrBlank() && data.timeStamp.isNullOrBlank()) {
            // do nothing
        } else {
            PromoAttribution(
                topic = data.topic?.title,
                timeStamp = data.timeStamp,
                onAttributionClick = onAttributionClick,
            )
        }
    }
}

/**
 * Both callbacks are no-ops here, so taps in the preview do nothing.
 */
@HorizontalTextOnlyPreviewAnnotation
@Composable
fun HorizontalTextOnlyPromoDataPreviews(
    @PreviewParameter(HorizontalTextOnlyPromoPreviewData::class) data: CaptionedContent<PromoData>,
) {
    SelectTheme {
        PreviewLabel(caption = data.caption) {
            HorizontalTextOnlyPromoComposable(data = data.content, onPromoClick = {}, onAttributionClick = {})
        }
    }
}
