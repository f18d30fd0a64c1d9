/*
 * Renders one grid promo as a clickable column that fills the parent's height. The image with its
 * media indicator, an optional live pulse and the title sit at the top. An attribution line goes
 * below them when there is a topic title or a timestamp to show. A click anywhere in the column
 * calls onPromoClick, while the attribution is given onAttributionClick. The preview function
 * feeds each sample from GridPromoPreviewData through this composable under its caption.
 */
package uk.co.quarator.appcore.renderer.component.promo.gridpromo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.PreviewParameter
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.elements.ImageWithMediaPageIndicator
import uk.co.quarator.appcore.renderer.component.promo.elements.LivePulse
import uk.co.quarator.appcore.renderer.component.promo.elements.PromoAttribution
import uk.co.quarator.appcore.renderer.component.promo.preview.GridPromoPreviewAnnotation
import uk.co.quarator.appcore.renderer.internal.previews.PreviewLabel
import uk.co.quarator.appcore.renderer.internal.showcase.CaptionedContent
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme
import uk.co.quarator.appcore.renderer.internal.theme.SelectTheme

/**
 * A composable that displays a Grid Promo
 */
@Composable
fun GridPromoComposable(
    data: PromoData,
    onPromoClick: () -> Unit,
    onAttributionClick: () -> Unit
) {
    // SpaceBetween together with fillMaxHeight keeps the top group at the top and pushes the
    // attribution to the bottom of whatever height the parent provides.
    Column(
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxHeight()
            .clickable(onClick = onPromoClick)
            .testTag("GridPromo")
    ) {
        // Groups image, live pulse and title so SpaceBetween treats them as one block.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // isLargeScreen is fixed to false for grid promos, and hideDuration follows isLive, so
            // a live promo asks for its duration to be hidden.
            ImageWithMediaPageIndicator(
                imageUrl = data.imageUrl,
                type = data.mediaType,
                isLargeScreen = false,
                hideDuration = data.isLive
            )
            if (data.isLive) {
                LivePulse()
            }
            // The bottom padding keeps a gap between the title and the attribution when the parent
            // height leaves no extra space.
            Text(
                text = data.title,
                color = AppTheme.colors.dynamic.primaryText,
                style = AppTheme.typography.dynamic.secondaryFont.h7.bold,
                modifier = Modifier.padding(
                    bottom = AppTheme.spacing.static.medium,
                ),
            )
        }

        // only draw the attribution if the topic title or the timestamp is not blank
        when {
            // Example: topic title "Football" takes this branch even with no timestamp; a null or
            // blank topic with timestamp "Last week" falls to the next branch; both blank draws
            // nothing. Both branches make the same call, passing a possibly null topic or
            // timestamp.
            !data.topic?.title.isNullOrBlank() ->
                PromoAttribution(
                    topic = data.topic?.title,
                    timeStamp = data.timeStamp,
                    onAttributionClick = onAttributionClick
                )
            !data.timeStamp.isNullOrBlank() ->
                PromoAttribution(
                    topic = data.topic?.title,
                    timeStamp = data.timeStamp,
                    onAttributionClick = onAttributionClick
                )
        }
    }
}

/**
 * One preview is produced per value yielded by GridPromoPreviewData.
 */
@GridPromoPreviewAnnotation
@Composable
fun GridPromoDataPreviews(@PreviewParameter(GridPromoPreviewData::class) data: CaptionedContent<PromoData>) {
    SelectTheme {
        PreviewLabel(caption = data.caption) {
            // Empty lambdas make clicks do nothing in previews.
            GridPromoComposable(data.content, {}, {})
        }
    }
}
