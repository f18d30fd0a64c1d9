/*
 * Renders a call-to-action banner as a themed column padded on every side. It hands the heading,
 * optional subheading and buttons to CallToActionBannerContentContainer, which lays them out and
 * reports each click through onButtonClick. Two previews render the first preview data entry under
 * the News brand, one dark and one light.
 */
package uk.co.quarator.appcore.renderer.component.ctabanner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import uk.co.quarator.appcore.renderer.component.ctabanner.datatypes.CTAButton
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme
import uk.co.quarator.appcore.renderer.internal.theme.SelectTheme
import uk.co.quarator.appcore.renderer.internal.theme.ThemeBrand
import uk.co.quarator.appcore.renderer.shared.datatypes.AppCoreLink

@Composable
internal fun CallToActionBanner(
    text: String,
    subText: String?,
    ctaButtons: List<CTAButton>,
    onButtonClick: (link: AppCoreLink) -> Unit,
) {
    // This outer large padding gives the banner its only top gap, because the content container
    // sets its own top padding to 0 and repeats the large spacing only on start, end and bottom.
    Column(
        modifier = Modifier
            .background(color = AppTheme.colors.dynamic.secondaryBackground)
            .padding(AppTheme.spacing.static.large),
    ) {
        CallToActionBannerContentContainer(text, subText, ctaButtons, onButtonClick)
    }
}

@Preview(showBackground = true)
@Composable
fun Dark_Mode_CallToActionBannerPreview() {
    // Only the first entry of the preview data's values is shown, and the empty lambda below
    // ignores button clicks.
    val content = CtaBannerPreviewData().values.first().content
    SelectTheme(brand = ThemeBrand.News, darkTheme = true) {
        CallToActionBanner(content.text, content.subText, content.ctaButtons, { })
    }
}

@Preview(showBackground = true)
@Composable
fun Light_Mode_CallToActionBannerPreview() {
    val content = CtaBannerPreviewData().values.first().content
    SelectTheme(brand = ThemeBrand.News, darkTheme = false) {
        CallToActionBanner(content.text, content.subText, content.ctaButtons, { })
    }
}
