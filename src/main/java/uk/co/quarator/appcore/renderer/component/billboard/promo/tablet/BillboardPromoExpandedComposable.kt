/*
 * Renders an expanded billboard promo by unpacking a BillboardPromoData into a BillboardPromoCell
 * that wraps BillboardPromoExpanded, passing its three click callbacks through unchanged.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.tablet

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoCell
import uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes.BillboardPromoData
import uk.co.quarator.appcore.renderer.internal.theme.space.spacing.ComponentSpacing

@Composable
fun BillboardPromoExpandedComposable(
    data: BillboardPromoData,
    onBillboardClick: () -> Unit,
    onCtaClick: () -> Unit,
    onTopicClick: () -> Unit,
) {
    // The cell's spacing comes from the data's own outer spacing, with the horizontal value first
    // and the vertical value second.
    BillboardPromoCell(ComponentSpacing(data.horizontalOuterSpacing, data.verticalOuterSpacing)) {
        // Safe calls mean a missing image or cta yields null for its url, widths, text or icon
        // rather than throwing.
        BillboardPromoExpanded(
            data.text,
            data.image?.source?.url,
            data.image?.source?.supportedWidths,
            data.subText,
            data.titleBadge,
            data.topic,
            data.kicker,
            data.cta?.text,
            data.cta?.product?.icon,
            onBillboardClick = onBillboardClick,
            onCtaClick = onCtaClick,
            onTopicClick = onTopicClick,
        )
    }
}
