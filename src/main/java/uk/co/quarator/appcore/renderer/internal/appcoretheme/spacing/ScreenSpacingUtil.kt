package uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing

import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.AppCorePageSpacing
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.PageSpacing

/**
 * Builds the spacing for screen components from [appCorePageSpacing], using the expanded
 * values when [isExpanded] is true.
 */
internal fun buildScreenSpacing(
    isExpanded: Boolean = false,
    appCorePageSpacing: AppCorePageSpacing = AppCorePageSpacing(),
): ScreenSpacing =
    ScreenSpacing(
        horizontalOuterSpacing = appCorePageSpacing.horizontalEdgeSpacingToContent.selectSpacing(isExpanded),
        verticalInnerSpacing = (appCorePageSpacing.verticalPageItemSpacing.selectSpacing(isExpanded)) / 2,
        horizontalInnerSpacing = appCorePageSpacing.horizontalEdgeSpacingToContent.selectSpacing(isExpanded),
        verticalOuterSpacing = appCorePageSpacing.verticalPageItemSpacing.selectSpacing(isExpanded),
        horizontalItemSpacing = appCorePageSpacing.horizontalCollectionItemSpacing.selectSpacing(isExpanded),
        verticalItemSpacing = appCorePageSpacing.verticalPageItemSpacing.selectSpacing(isExpanded),
    )

/**
 * Returns the expanded value only when isExpanded is true, else the default. Results are Ints, so
 * halving for verticalInnerSpacing uses integer division and rounds odd values down, e.g. 5
 * becomes 2.
 */
private fun PageSpacing.selectSpacing(isExpanded: Boolean): Int = if (isExpanded) this.expanded else this.default
