package uk.co.quarator.appcore.renderer.shared.appcoretheme.page.themes

import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.AppCorePageSpacing
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.EdgeCaseSpacing
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.PageTheme
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.ResponsiveSpacing

/**
 * The default implementation of the AppCore articlePageTheme.
 */
public data class ArticlePageTheme(
    override val appCorePageSpacing: AppCorePageSpacing =
        AppCorePageSpacing(
            horizontalEdgeSpacingToContent =
                ResponsiveSpacing.Six
                    .forceExpanded(EdgeCaseSpacing.ArticleExpandedMargin),
            horizontalCollectionItemSpacing = ResponsiveSpacing.OnePointFive,
            verticalPageItemSpacing = ResponsiveSpacing.Six.makeStatic,
            bottomEdgeSpacingToContent = EdgeCaseSpacing.ArticleBottomSpacing.pageSpacing,
        ),
    override val minimumExpandedScreenWidth: Int = 600,
    override val isRtlLayoutSupported: Boolean = true,
) : PageTheme
