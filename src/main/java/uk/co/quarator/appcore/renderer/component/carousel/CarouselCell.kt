/*
 * Builds the carousel layout from nested spacing. CarouselCell pads by the outer spacing, hands
 * the inner spacings to CarouselContainer, and passes it a CarouselSelector that gets the items,
 * type and item spacing. CarouselStandard and CarouselDynamicHeight are two row layouts. Both fix
 * every item to the same width and draw it through the shared renderer; they differ in item height
 * and in when items are composed.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselSectionTitleData
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselType
import uk.co.quarator.appcore.renderer.internal.theme.space.spacing.ComponentSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Content

/**
 * Every item in both row layouts is this wide, whatever its content. Four items with 8dp item
 * spacing span 4 × 160 + 3 × 8 = 664dp, plus the side padding.
 */
private val itemWidth = 160.dp

/**
 * The carousel inside its outer spacing: the horizontal inner spacing pads the title and the row,
 * the vertical inner spacing the container, and the item spacing separates the items.
 */
@Composable
internal fun CarouselCell(
    items: List<Content>,
    renderer: AppCoreRenderer,
    type: CarouselType,
    sectionTitle: CarouselSectionTitleData?,
    spacing: ComponentSpacing,
    onSectionTitleClicked: () -> Unit,
) {
    Box(Modifier.padding(spacing.outerSpacing())) {
        // The same horizontal inner spacing value is passed both to the container and to the
        // selector's rows.
        CarouselContainer(sectionTitle, spacing.horizontalInnerSpacing(), spacing.verticalInnerSpacing(), onSectionTitleClicked) {
            CarouselSelector(items, type, renderer, spacing.horizontalInnerSpacing(), spacing.horizontalItemSpacing())
        }
    }
}

/**
 * Insets the section title by the horizontal padding and passes CarouselSectionTitle a flag for
 * whether the title has a link. The click handler is passed whether or not there is a link.
 */
@Composable
internal fun CarouselSectionTitleContainer(
    data: CarouselSectionTitleData,
    horizontalPadding: Dp,
    onSectionTitleClicked: () -> Unit,
) {
    Box(Modifier.padding(horizontal = horizontalPadding)) {
        CarouselSectionTitle(data.title, data.link != null, onSectionTitleClicked)
    }
}

/**
 * Items side by side at the height of the tallest, scrolled horizontally.
 */
@Composable
internal fun CarouselStandard(items: List<Content>, renderer: AppCoreRenderer, contentPadding: Dp, itemSpacing: Dp) {
    // IntrinsicSize.Max sizes the row to its tallest child, so shorter items are stretched to that
    // height. The padding comes after horizontalScroll, so it is part of the scrolled content and
    // scrolls off with the first and last items.
    Row(
        Modifier.horizontalScroll(rememberScrollState()).height(IntrinsicSize.Max).padding(horizontal = contentPadding),
        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
    ) {
        // All items are composed at once, however long the list. An empty list gives an empty row
        // that still takes the horizontal padding.
        items.forEach { Box(Modifier.width(itemWidth)) { renderer.Render(it) } }
    }
}

/**
 * Items side by side at their own heights, composed as they scroll into view.
 */
@Composable
internal fun CarouselDynamicHeight(items: List<Content>, renderer: AppCoreRenderer, contentPadding: Dp, itemSpacing: Dp) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = contentPadding),
        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
    ) {
        // LazyRow composes only the items near the viewport. The content padding insets the first
        // and last items while letting the others scroll through the padded area. With no
        // intrinsic height, each item keeps its own height.
        items(items) { Box(Modifier.width(itemWidth)) { renderer.Render(it) } }
    }
}
