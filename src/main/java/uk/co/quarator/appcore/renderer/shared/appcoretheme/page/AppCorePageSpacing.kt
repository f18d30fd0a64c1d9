package uk.co.quarator.appcore.renderer.shared.appcoretheme.page

/**
 * Class encapsulating the different bits of spacing around content available throughout AppCore PageTheme data models
 */
data class AppCorePageSpacing(
    val horizontalEdgeSpacingToContent: PageSpacing = ResponsiveSpacing.Zero,
    val horizontalCollectionItemSpacing: PageSpacing = ResponsiveSpacing.Zero,
    val verticalPageItemSpacing: PageSpacing = ResponsiveSpacing.Zero,
    val bottomEdgeSpacingToContent: PageSpacing = ResponsiveSpacing.Zero,
)
