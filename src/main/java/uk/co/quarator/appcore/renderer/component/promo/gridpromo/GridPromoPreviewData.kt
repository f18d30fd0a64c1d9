/*
 * Supplies four captioned PromoData samples for the grid promo preview. Each is built from the
 * same grid type, image and title, and they differ in whether the promo is live, has a timestamp,
 * has a topic or carries media type data. Together they exercise each branch of
 * GridPromoComposable: the live pulse shown and skipped, and attribution drawn through the topic
 * branch or through the timestamp branch. The preview function reads values and renders each entry
 * with its caption.
 */
package uk.co.quarator.appcore.renderer.component.promo.gridpromo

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
 * A subclass of [PreviewData], used for generating composable previews with associated captions for a
 * [GridPromoComposable] with different variations of [PromoData] params.
 *
 * It provides [values], which are [CaptionedContent], which allow us to provide a caption and content
 * for that piece of content.
 *
 * Here we can add values of all different sorts to exercise our
 * composable's behaviour.
 */
class GridPromoPreviewData : PreviewData<PromoData>() {
    /**
     * Declared without an initializer and assigned exactly once in init, which Kotlin requires
     * before the object can be used.
     */
    override val values: Sequence<CaptionedContent<PromoData>>

    /**
     * The local vals keep the repeated fields in one place so that only the fields under test vary
     * between samples.
     */
    init {
        val type = PromoType.Grid
        // Every sample uses this one remote image, so differences between the previews come only
        // from live state, timestamp, topic and media type.
        val image = "https://picsum.photos/320/180"
        val title = "Messi scores yet again!"

        // sequenceOf receives objects that are already built, so all four PromoData instances are
        // created when this class is constructed, in the order listed. Full Promo is the only
        // sample with a mediaType, a video with duration "0:30", and because it is live it is
        // passed hideDuration true. Not Live is the only one that skips the live pulse. No
        // Timestamp keeps its topic, so attribution still appears through the topic branch. No
        // Topic keeps "Last week" so it can appear through the timestamp branch. Omitted fields
        // take PromoData's defaults.
        values = sequenceOf(
            CaptionedContent(
                content = PromoData(
                    link = Link(
                        listOf(
                            Payload(
                                "url",
                                "www.gridPromo.com"
                            )
                        )
                    ),
                    title = title,
                    imageUrl = image,
                    type = type,
                    topic = Topic(
                        title = "Football",
                        link = Link(
                            listOf(
                                Payload(
                                    "url",
                                    "www.gridPromoTopic.com"
                                )
                            )
                        )
                    ),
                    isLive = true,
                    timeStamp = "Last week",
                    mediaType = MediaType(
                        AVType.Video,
                        "0:30"
                    )
                ),
                caption = "Full Promo"
            ),
            CaptionedContent(
                content = PromoData(
                    link = Link(
                        listOf(
                            Payload(
                                "url",
                                "www.gridPromo.com"
                            )
                        )
                    ),
                    title = title,
                    imageUrl = image,
                    type = type,
                    topic = Topic(
                        title = "Football",
                        link = Link(
                            listOf(
                                Payload(
                                    "url",
                                    "www.gridPromoTopic.com"
                                )
                            )
                        )
                    ),
                    isLive = false,
                    timeStamp = "Last week"
                ),
                caption = "Not Live"
            ),
            CaptionedContent(
                content = PromoData(
                    link = Link(
                        listOf(
                            Payload(
                                "url",
                                "www.gridPromo.com"
                            )
                        )
                    ),
                    title = title,
                    imageUrl = image,
                    type = type,
                    topic = Topic(
                        title = "Football",
                        link = Link(
                            listOf(
                                Payload(
                                    "url",
                                    "www.gridPromoTopic.com"
                                )
                            )
                        )
                    ),
                    isLive = true
                ),
                caption = "No Timestamp"
            ),
            CaptionedContent(
                content = PromoData(
                    link = Link(
                        listOf(
                            Payload(
                                "url",
                                "www.gridPromo.com"
                            )
                        )
                    ),
                    title = title,
                    imageUrl = image,
                    type = type,
                    isLive = true,
                    timeStamp = "Last week"
                ),
                caption = "No Topic"
            )
        )
    }
}
