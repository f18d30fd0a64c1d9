/*
 * Draws the carousel's outer frame: a Box with the theme's secondary background and vertical
 * padding, holding a Column. The Column stacks an optional section title above the caller's
 * content. horizontalPadding goes only to the title container, so the content must handle its own
 * horizontal inset.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselSectionTitleData
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme

@Composable
fun CarouselContainer(
    data: CarouselSectionTitleData?,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    onSectionTitleClicked: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The background comes before the padding in the chain, so the coloured area also covers the
    // vertical padding band.
    Box(
        modifier =
            Modifier
                .background(AppTheme.colors.dynamic.secondaryBackground)
                .padding(vertical = verticalPadding),
        contentAlignment = Alignment.TopStart,
    ) {
        // spacedBy only adds gaps between children, so when there is no title, no gap is placed
        // above the content.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.dynamic.smallForMob.xLargeForTab),
            horizontalAlignment = Alignment.Start,
        ) {
            // A null title skips this branch, and the content becomes the Column's first child.
            data?.let {
                CarouselSectionTitleContainer(
                    data,
                    horizontalPadding,
                    onSectionTitleClicked,
                )
            }
            // The content is drawn without horizontal padding from this container.
            content()
        }
    }
}
