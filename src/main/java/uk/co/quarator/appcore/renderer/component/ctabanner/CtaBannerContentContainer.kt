/*
 * Stacks a bold heading, an optional bold subheading and one button per CTAButton in a centred
 * column with 8 dp between children. Each button click becomes a call to onButtonClick with that
 * button's link. The preview renders it in the dark News theme with an empty heading, no
 * subheading and no buttons, so mostly the background and padding show.
 */
package uk.co.quarator.appcore.renderer.component.ctabanner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.component.ctabanner.datatypes.CTAButton
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme
import uk.co.quarator.appcore.renderer.internal.theme.SelectTheme
import uk.co.quarator.appcore.renderer.internal.theme.ThemeBrand
import uk.co.quarator.appcore.renderer.shared.datatypes.AppCoreLink

@Preview
@Composable
fun CTAContentContainerPreview() {
    SelectTheme(brand = ThemeBrand.News, darkTheme = true) {
        CallToActionBannerContentContainer(text = "", subText = null, ctaButtons = emptyList(), {})
    }
}

@Composable
internal fun CallToActionBannerContentContainer(
    text: String,
    subText: String?,
    ctaButtons: List<CTAButton>,
    onButtonClick: (link: AppCoreLink) -> Unit,
) {
    // The same large spacing pads start, end and bottom, while the top stays 0 so the heading sits
    // flush under whatever the caller places above.
    val spacing = AppTheme.spacing.static.large
    Column(
        modifier = Modifier
            .background(color = AppTheme.colors.dynamic.secondaryBackground)
            .padding(start = spacing, top = 0.dp, end = spacing, bottom = spacing),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = text,
            color = AppTheme.colors.dynamic.primaryText,
            style = AppTheme.typography.dynamic.h6.bold,
        )

        // A null subText adds no child at all, so spacedBy inserts no extra 8 dp gap for it.
        if (subText != null) {
            Text(
                text = subText,
                color = AppTheme.colors.dynamic.primaryText,
                style = AppTheme.typography.dynamic.d1.bold,
            )
        }

        // Buttons appear in list order, and each onClick closes over its own button's link. An
        // empty list leaves only the text rows.
        ctaButtons.forEach { button ->
            CallToActionButton(
                text = button.text,
                icon = null,
                onClick = { onButtonClick(button.link) },
            )
        }
    }
}
