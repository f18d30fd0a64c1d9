/*
 * Supplies the preview with four captioned PromoData samples that run from a full promo down to a
 * bare one. Each step drops one feature the composable shows conditionally. The steps are the live
 * flag, then the media type, then the topic. Title, description, timestamp and link stay the same
 * in every sample, so each preview differs only in the row and attribution parts.
 */
package uk.co.quarator.appcore.renderer.component.promo.horizontaltextonlypromo

import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoType
import uk.co.quarator.appcore.renderer.internal.previews.PreviewData
import uk.co.quarator.appcore.renderer.internal.showcase.CaptionedContent
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic

/**
 * The preview parameter provider reads its samples through values.
 */
class HorizontalTextOnlyPromoPreviewData : PreviewData<PromoData>() {

    /**
     * The getter returns captionedContents on each access, so callers see the sequence built when
     * the instance was constructed.
     */
    override val values: Sequence<CaptionedContent<PromoData>>
        get() = captionedContents

    /**
     * "Full Promo" is live with a video media type and shows both pulse and indicator. "Not Live"
     * shows the indicator alone. "No Media" has neither, so the top row is empty. "No Topic" has a
     * null topic but still has the non-blank timeStamp "Last week". That keeps the attribution
     * visible, so the preview shows it with the timestamp and no topic.
     */
    private val captionedContents = sequenceOf(
        CaptionedContent(
            PromoData(
                title = "Messi scores yet again!",
                description = "",
                type = PromoType.TextOnlyHorizontal,
                isLive = true,
                timeStamp = "Last week",
                link = Link(
                    listOf(
                        Payload("url", "www.textOnlyPromo.com")
                    )
                ),
                mediaType = MediaType(type = AVType.Video, duration = "0:30"),
                topic = Topic(
                    title = "Football",
                    link = Link(
                        listOf(
                            Payload("url", "www.textOnlyPromoTopic.com")
                        )
                    )
                )
            ),
            "Full Promo"
        ),
        CaptionedContent(
            PromoData(
                title = "Messi scores yet again!",
                description = "",
                type = PromoType.TextOnlyHorizontal,
                isLive = false,
                timeStamp = "Last week",
                link = Link(
                    listOf(
                        Payload("url", "www.textOnlyPromo.com")
                    )
                ),
                mediaType = MediaType(type = AVType.Video, duration = "0:30"),
                topic = Topic(
                    title = "Football",
                    link = Link(
                        listOf(
                            Payload("url", "www.textOnlyPromoTopic.com")
                        )
                    )
                )
            ),
            "Not Live"
        ),
        CaptionedContent(
            PromoData(
                title = "Messi scores yet again!",
                description = "",
                type = PromoType.TextOnlyHorizontal,
                isLive = false,
                timeStamp = "Last week",
                link = Link(
                    listOf(
                        Payload("url", "www.textOnlyPromo.com")
                    )
                ),
                mediaType = null,
                topic = Topic(
                    title = "Football",
                    link = Link(
                        listOf(
                            Payload("url", "www.textOnlyPromoTopic.com")
                        )
                    )
                )
            ),
            "No Media"
        ),
        CaptionedContent(
            PromoData(
                title = "Messi scores yet again!",
                description = "",
                type = PromoType.TextOnlyHorizontal,
                isLive = false,
                timeStamp = "Last week",
                link = Link(
                    listOf(
                        Payload("url", "www.textOnlyPromo.com")
                    )
                ),
                mediaType = null,
                topic = null
            ),
            "No Topic"
        )
    )


}
