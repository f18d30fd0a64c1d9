package uk.co.quarator.appcore.renderer.shared.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily

/**
 * A spacing in dp on compact screens ([default]) and on expanded ones ([expanded]).
 */
public data class LinearSpacing(val default: Int, val expanded: Int) {
    public fun select(isExpanded: Boolean): Int = if (isExpanded) expanded else default
}

public data class PageSpacing(
    val horizontalEdgeSpacingToContent: LinearSpacing,
    val horizontalCollectionItemSpacing: LinearSpacing,
    val verticalPageItemSpacing: LinearSpacing,
)

/**
 * One published app's fonts, colours, tablet width threshold and page spacing.
 */
public interface PublishedAppTheme {
    public val fontFamily: FontFamily
    public val secondaryFontFamily: FontFamily
    public val serviceColors: ServiceColors
    public val lightColors: AppColors
    public val darkColors: AppColors
    public val minimumTabletScreenWidth: Int
    public val pageSpacing: PageSpacing

    @Composable
    public fun Apply(content: @Composable () -> Unit)
}
