/*
 * Builds the large indicator as a single row of MediaPageIndicatorContent, vertically centred and
 * tagged for UI tests.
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

@Composable
fun LargeMediaPageIndicator(avType: AVType, duration: String?) {
    // The outer padding and the gap between the row's items use the same spacing token,
    // smallForMob.largeForTab.
    Row (
        modifier = Modifier
            .padding(AppTheme.spacing.dynamic.smallForMob.largeForTab)
            .testTag("LargeMediaPageIndicator"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(
            AppTheme.spacing.dynamic.smallForMob.largeForTab
        )
    ) {
        // The avType and duration values pass through unchanged, and a null duration comes from
        // the caller's hideDuration choice.
        MediaPageIndicatorContent(avType, duration)
    }
}
