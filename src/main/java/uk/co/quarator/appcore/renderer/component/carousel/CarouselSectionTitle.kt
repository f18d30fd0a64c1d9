/*
 * Renders a carousel section heading as bold themed text, or as a tappable row that adds a tinted
 * right-chevron icon after that text. CarouselSectionTitle uses withLink to choose between the two
 * variants. The linked row reuses the plain text composable, so both variants share one text
 * style, and only the linked row wires up the click callback. Two previews show each variant
 * wrapped in SelectTheme.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.material3.Text
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme
import uk.co.quarator.appcore.renderer.internal.theme.SelectTheme

@Composable
fun CarouselSectionTitle(
    text: String,
    withLink: Boolean,
    onSectionTitleClicked: () -> Unit,
) {
    // When withLink is false, onSectionTitleClicked is never called, so the plain title does not
    // react to taps.
    if (withLink) {
        renderSectionTitleWithLink(text, onSectionTitleClicked)
    } else {
        renderSectionTitleText(text)
    }
}

@Preview(showBackground = true)
@Composable
fun CarouselSectionTitlePreview() {
    SelectTheme {
        CarouselSectionTitle(
            text = "Standard Carousel",
            withLink = false,
            onSectionTitleClicked = { }
        )
    }
}

@Preview(showBackground = true)
@Composable
fun WithLink_CarouselSectionTitlePreview() {
    SelectTheme {
        CarouselSectionTitle(
            text = "Standard Carousel",
            withLink = true,
            onSectionTitleClicked = { }
        )
    }
}

@Composable
fun renderSectionTitleText(text: String) {
    Text(
        text = text,
        color = AppTheme.colors.dynamic.primaryText,
        style = AppTheme.typography.dynamic.h6.bold
    )
}

@Composable
fun renderChevronRightIcon() {
    // The icon's height is fixed to the medium static size, ContentScale.Fit scales it within that
    // height without distortion, and the primary tint recolours it.
    Image(
        painter = painterResource(id = R.drawable.chevron_right),
        contentDescription = "",
        modifier = Modifier.height(AppTheme.sizes.static.medium),
        contentScale = ContentScale.Fit,
        colorFilter = ColorFilter.tint(AppTheme.colors.dynamic.primaryTint),
    )
}
@Composable
fun renderSectionTitleWithLink(
    text: String, onSectionTitleClicked: () -> Unit) {
    // The clickable modifier sits on the whole Row, so a tap on the text, the gap or the chevron
    // fires onSectionTitleClicked. The small static spacing separates the text from the icon, and
    // vertical centring keeps the icon level with the text.
    Row(
        modifier = Modifier
            .clickable { onSectionTitleClicked() },
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.static.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        renderSectionTitleText(text)
        renderChevronRightIcon()
    }
}
