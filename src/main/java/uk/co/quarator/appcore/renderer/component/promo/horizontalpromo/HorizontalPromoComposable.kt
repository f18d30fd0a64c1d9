/*
 * Renders a horizontal promo card as a row. The left box holds the promo image with its media
 * indicator. The right column stacks an optional live marker, the bold title and an optional
 * attribution line. The whole row is one click target that calls onPromoClick, while taps on the
 * attribution go to onAttributionClick. A preview function takes each captioned sample from
 * HorizontalPromoPreviewData and renders it through the same composable inside the app theme.
 */
package uk.co.quarator.appcore.renderer.component.promo.horizontalpromo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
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

@Composable
fun HorizontalPromoComposable(data: PromoData, imageWeight: Float = 0.33f, onPromoClick: () -> Unit, onAttributionClick: () -> Unit) {
    // The theme's small static spacing separates the image box from the text column.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onPromoClick)
            .testTag("HorizontalPromo"),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.static.small),
        verticalAlignment = Alignment.Top,
    ) {
        // The image box takes imageWeight of the width the row offers it. With the default 0.33
        // and a 360dp row, it is about 119dp wide, and the text column gets the remaining width
        // minus the spacing.
        Box(
            modifier = Modifier
                .fillMaxWidth(fraction = imageWeight),
            contentAlignment = Alignment.TopStart,
        ) {
            ImageWithMediaPageIndicator(data.imageUrl, data.mediaType, false, data.isLive)
        }

        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            // The live pulse appears only for live promos, above the title.
            if (data.isLive) {
                LivePulse()
            }

            Text(
                text = data.title,
                modifier = Modifier.padding(bottom = AppTheme.spacing.static.medium),
                color = AppTheme.colors.dynamic.primaryText,
                style = AppTheme.typography.dynamic.secondaryFont.h7.bold,
            )

            // When both the topic title and the timestamp are null or blank, there is nothing to
            // attribute, so the row content ends here and no attribution is drawn. A blank topic
            // with a timestamp still shows the attribution.
            if (data.topic?.title.isNullOrBlank() && data.timeStamp.isNullOrBlank()) {
                return@Row
            }

            PromoAttribution(data.topic?.title, data.timeStamp, onAttributionClick)
        }
    }
}

@Preview(showBackground = true)
@Composable
fun HorizontalPromoDataPreviews(@PreviewParameter(HorizontalPromoPreviewData::class) data: CaptionedContent<PromoData>) {
    SelectTheme {
        PreviewLabel(data.caption) {
            // Both callbacks are empty, so taps in the preview do nothing.
            HorizontalPromoComposable(data.content, onPromoClick = {}, onAttributionClick = {})
        }
    }
}
