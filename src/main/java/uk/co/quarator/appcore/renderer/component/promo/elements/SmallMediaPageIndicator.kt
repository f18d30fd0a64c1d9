/*
 * Lays out the media page indicator content for small promotions in one vertically centred row,
 * using the same dynamic spacing value both between children and as the row's padding.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVType
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme

/**
 * A small media page indicator for use in small promotions
 *
 * AV type, duration, image count (see [AVType]), for small promotions
 */
@Composable
fun SmallMediaPageIndicator(avType: AVType, duration: String?) {
    // Gap and padding share one theme value, so changing it alters both the space between children
    // and the border around them.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.dynamic.xSmallForMob.smallForTab),
        modifier = Modifier
            .padding(AppTheme.spacing.dynamic.xSmallForMob.smallForTab)
            .testTag("SmallMediaPageIndicator")
    ) {
        // avType and duration pass through unchanged, including a null duration; this row only
        // adds layout around the shared content.
        MediaPageIndicatorContent(avType, duration)
    }
}
