/*
 * Supplies preview data for the call-to-action banner as a sequence of captioned examples.
 */
package uk.co.quarator.appcore.renderer.component.ctabanner

import uk.co.quarator.appcore.renderer.component.ctabanner.datatypes.CTAButton
import uk.co.quarator.appcore.renderer.component.ctabanner.datatypes.CallToActionBannerData
import uk.co.quarator.appcore.renderer.internal.previews.PreviewData
import uk.co.quarator.appcore.renderer.internal.showcase.CaptionedContent
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload

internal class CtaBannerPreviewData : PreviewData<CallToActionBannerData>() {
    /**
     * One banner with a title, a subtitle and a single button whose link carries one payload. Each
     * further CaptionedContent added to this sequence becomes another preview case.
     */
    override val values: Sequence<CaptionedContent<CallToActionBannerData>> = sequenceOf(
        CaptionedContent(
            CallToActionBannerData(
                text = "Get the latest news",
                subText = "Turn on notifications",
                ctaButtons = listOf(CTAButton("Turn on", Link(listOf(Payload("url", "settings"))))),
            ),
            "Banner with a button",
        ),
    )
}
