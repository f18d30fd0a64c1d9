/*
 * Builds five captioned PromoData samples for the large promo preview from shared fixtures,
 * varying one or two fields in each. LargePromoDataPreviews receives each CaptionedContent from
 * values and renders it under its caption, so together the samples exercise the live, description
 * and attribution branches of LargePromoComposable.
 */
package uk.co.quarator.appcore.renderer.component.promo.largepromo

import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoType
import uk.co.quarator.appcore.renderer.internal.previews.PreviewData
import uk.co.quarator.appcore.renderer.internal.showcase.CaptionedContent
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic

class LargePromoPreviewData : PreviewData<PromoData>() {
    private val sampleUrl = "https://picsum.photos/320/180"
    private val sampleLink = Link(listOf(Payload("url", "www.largePromo.com")))
    private val sampleTopicLink = Link(listOf(Payload("url", "www.largePromoTopic.com")))
    private val timeStamp = "Last week"

    private val type = PromoType.Large

    private val topic =
        Topic(
            title = "Football",
            link = sampleTopicLink,
        )

    /**
     * Because this is true, LargePromoComposable passes hideDuration = true and adds LivePulse for
     * every sample built with it, so fullPromo's "0:30" duration is hidden.
     */
    private val isLive = true
    private val sampleMediaType = MediaType(AVType.Video, "0:30")

    private val fullPromo =
        PromoData(
            title = "Messi scores yet again!",
            imageUrl = sampleUrl,
            type = type,
            link = sampleLink,
            description = "Yay, another goal done by him, GOAT",
            topic = topic,
            isLive = isLive,
            timeStamp = timeStamp,
            mediaType = sampleMediaType,
        )

    /**
     * isLive is false and the media type is audio, so this sample shows the duration with no live
     * pulse while description is left at its default.
     */
    private val descriptionMissing =
        PromoData(
            title = fullPromo.title,
            imageUrl = sampleUrl,
            type = type,
            link = sampleLink,
            topic = topic,
            isLive = false,
            timeStamp = timeStamp,
            mediaType = MediaType(AVType.Audio, "0:30"),
        )

    /**
     * isLive is true here and mediaType is left at its PromoData default,
     * covering live without a media type.
     */
    private val mediaTypeMissing =
        PromoData(
            title = fullPromo.title,
            imageUrl = sampleUrl,
            type = type,
            link = sampleLink,
            description = fullPromo.description,
            topic = topic,
            isLive = isLive,
            timeStamp = timeStamp,
        )

    /**
     * The timestamp is left at its default, but the topic title "Football" is non-blank, so the
     * attribution row still renders.
     */
    private val timStampMissing =
        PromoData(
            title = fullPromo.title,
            imageUrl = sampleUrl,
            type = type,
            link = sampleLink,
            description = fullPromo.description,
            topic = topic,
            isLive = true,
        )

    /**
     * The topic is left at its default, but timeStamp "Last week" is non-blank, so the attribution
     * row still renders.
     */
    private val topicMissing =
        PromoData(
            title = fullPromo.title,
            imageUrl = sampleUrl,
            type = type,
            link = sampleLink,
            description = fullPromo.description,
            isLive = true,
            timeStamp = timeStamp,
        )

    /**
     * Preview entries appear in this sequence order, each labelled by its caption through
     * PreviewLabel.
     */
    override val values: Sequence<CaptionedContent<PromoData>> =
        sequenceOf(
            CaptionedContent(fullPromo, caption = "Full Promo"),
            CaptionedContent(descriptionMissing, caption = "No description"),
            CaptionedContent(mediaTypeMissing, caption = "Live"),
            CaptionedContent(timStampMissing, caption = "No Timestamp"),
            CaptionedContent(topicMissing, caption = "No Topic"),
        )
}
