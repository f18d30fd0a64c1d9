/*
 * Supplies three captioned PromoData samples for the horizontal promo preview. They are built once
 * in init and exposed as the values sequence. The samples share their title, image, link, topic
 * and timestamp, and differ only in live state and media type, so each preview shows one visual
 * difference from the full card.
 */
package uk.co.quarator.appcore.renderer.component.promo.horizontalpromo

import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoType
import uk.co.quarator.appcore.renderer.internal.previews.PreviewData
import uk.co.quarator.appcore.renderer.internal.showcase.CaptionedContent
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic

class HorizontalPromoPreviewData : PreviewData<PromoData>() {
    override val values: Sequence<CaptionedContent<PromoData>>

    /**
     * The values property has no initializer, so it must be assigned in this block before
     * construction completes.
     */
    init {
        val promoType = PromoType.Horizontal
        val fill = PromoData(
            title = "Messi scores yet again!",
            imageUrl = "https://picsum.photos/320/180",
            type = promoType,
            link = Link(listOf(Payload(name = "url", data = "www.horizontalPromo.com"))),
            topic = Topic(
                "Football", Link(listOf(Payload(name = "url", data = "www.horizontalPromoTopic.com"))),
            ),
            isLive = true,
            timeStamp = "Last week",
            mediaType = MediaType(AVType.Video, "0:30"),
        )

        // This sample is identical to fill except that isLive is false, so its preview shows the
        // card without the live pulse.
        val fillButWithoutLive = PromoData(
            title = "Messi scores yet again!",
            imageUrl = "https://picsum.photos/320/180",
            type = promoType,
            link = Link(listOf(Payload(name = "url", data = "www.horizontalPromo.com"))),
            topic = Topic(
                "Football", Link(listOf(Payload(name = "url", data = "www.horizontalPromoTopic.com"))),
            ),
            isLive = false,
            timeStamp = "Last week",
            mediaType = MediaType(AVType.Video, "0:30"),
        )

        // This sample passes a null media type to the image element and sets isLive to false, so
        // it has no live pulse and no media details.
        val noMedia = PromoData(
            title = "Messi scores yet again!",
            imageUrl = "https://picsum.photos/320/180",
            type = promoType,
            link = Link(listOf(Payload(name = "url", data = "www.horizontalPromo.com"))),
            topic = Topic(
                "Football", Link(listOf(Payload(name = "url", data = "www.horizontalPromoTopic.com"))),
            ),
            isLive = false,
            timeStamp = "Last week",
            mediaType = null,
        )

        // Every sample has a topic title and a timestamp, so each preview renders the attribution
        // line. Each caption becomes the label shown with its card.
        values = sequenceOf(
            CaptionedContent(content = fill, "Full Promo"),
            CaptionedContent(content = fillButWithoutLive, "Not Live"),
            CaptionedContent(content = noMedia, "No Media"),
        )
    }
}
