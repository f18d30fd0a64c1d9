package uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing

import uk.co.quarator.appcore.renderer.shared.appcoretheme.AppCorePageSpacing
import uk.co.quarator.appcore.renderer.shared.appcoretheme.ResponsiveSpacing

/**
 * Builds the spacing for screen components from [appCorePageSpacing], using the expanded
 * values when [isExpanded] is true.
 */
internal fun buildScreenSpacing(
    isExpanded: Boolean = false,
    appCorePageSpacing: AppCorePageSpacing = AppCorePageSpacing(),
): ScreenSpacing =
    ScreenSpacing(
        contentHorizontalPadding = appCorePageSpacing.horizontalEdgeSpacingToContent.selectSpacing(isExpanded),
        assetToCaptionMetaGroup = (appCorePageSpacing.verticalPageItemSpacing.selectSpacing(isExpanded)) / 2,
        screenHorizontalPadding = appCorePageSpacing.horizontalEdgeSpacingToContent.selectSpacing(isExpanded),
        groupToGroup = appCorePageSpacing.verticalPageItemSpacing.selectSpacing(isExpanded),
        horizontalCollectionCardPadding = appCorePageSpacing.horizontalCollectionItemSpacing.selectSpacing(isExpanded),
        verticalCollectionCardPadding = appCorePageSpacing.verticalPageItemSpacing.selectSpacing(isExpanded),
    )

/**
 * Returns the expanded value only when isExpanded is true, else the default. Results are Ints, so
 * halving for assetToCaptionMetaGroup uses integer division and rounds odd values down, e.g. 5
 * becomes 2.
 */
private fun ResponsiveSpacing.selectSpacing(isExpanded: Boolean): Int = if (isExpanded) this.expanded else this.default
