/*
 * Public entry point for the call-to-action banner. It unpacks the banner data's text, sub-text
 * and button list into CallToActionBanner inside the padded cell. The caller's link handler is
 * passed through unchanged. The preview draws one banner for each captioned sample that
 * CtaBannerPreviewData supplies.
 */
package uk.co.quarator.appcore.renderer.component.ctabanner

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import uk.co.quarator.appcore.renderer.component.ctabanner.datatypes.CallToActionBannerData
import uk.co.quarator.appcore.renderer.internal.previews.PreviewLabel
import uk.co.quarator.appcore.renderer.internal.showcase.CaptionedContent
import uk.co.quarator.appcore.renderer.shared.datatypes.AppCoreLink

@Composable
fun CallToActionBannerComposable(
    data: CallToActionBannerData,
    onButtonClick: (AppCoreLink) -> Unit,
) {
    CallToActionBannerCell {
        CallToActionBanner(
            data.text,
            data.subText,
            data.ctaButtons,
            onButtonClick,
        )
    }
}

@Preview(showBackground = true)
@Composable
internal fun CallToActionBannerComposablePreview(
    @PreviewParameter(provider = CtaBannerPreviewData::class)
    data: CaptionedContent<CallToActionBannerData>,
) {
    // The caption labels each sample, and the empty click lambda means button taps are ignored.
    PreviewLabel(data.caption) {
        CallToActionBannerComposable(data.content) {
        }
    }
}
