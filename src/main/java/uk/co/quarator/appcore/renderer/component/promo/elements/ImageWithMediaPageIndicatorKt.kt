/*
 * Stacks a media-type badge over the bottom-start corner of a promo image. The image is drawn
 * first with no content description. Only when a MediaType is given, a padded box on the primary
 * background holds the large or small indicator, chosen by isLargeScreen. The hideDuration flag
 * removes the duration before either indicator receives it.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme

@Composable
internal fun ImageWithMediaPageIndicator(
    imageUrl: String,
    type: MediaType?,
    isLargeScreen: Boolean,
    hideDuration: Boolean
) {
    // Box draws its children in order, so the badge paints over the image, and BottomStart pins it
    // to that corner.
    Box(contentAlignment = Alignment.BottomStart) {
        ImageFromUrl(imageUrl, null)
        if (type != null) {
            Box(
                modifier = Modifier
                    .background(AppTheme.colors.dynamic.primaryBackground)
                    .padding(AppTheme.spacing.static.xSmall)
                    .testTag("MediaType")
            ) {
                // When hideDuration is true, duration is null even if type.duration is set.
                val duration = if (hideDuration) null else type.duration
                // For example, isLargeScreen true with hideDuration false passes type.type and
                // type.duration to LargeMediaPageIndicator.
                if (isLargeScreen) {
                    LargeMediaPageIndicator(type.type, duration)
                } else {
                    SmallMediaPageIndicator(type.type, duration)
                }
            }
        }
    }
}
