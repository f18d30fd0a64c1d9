/*
 * Turns ItemContent items into small promo cards and turns card click intents into screen launch
 * requests. map builds each card from three parts: a link whose destination is chosen from the
 * content's format, share URL and type; an image source, built only when a PolicyConfig is given;
 * and duration badges for video or audio. mapClickIntent works apart from map and reads only a
 * click intent's payload and action. No state is kept between calls, so the methods can be called
 * in any order.
 */
package bbc.mobile.news.v3.fragments.mynews.topic.model

import bbc.mobile.news.v3.model.content.ItemAudio
import bbc.mobile.news.v3.model.content.ItemContent
import bbc.mobile.news.v3.model.content.ItemContentFormat
import bbc.mobile.news.v3.model.content.ItemImage
import bbc.mobile.news.v3.model.content.ItemVideo
import com.quarator.news.remoteconfiguration.model.PolicyConfig
import uk.co.quarator.rubik.baseui.mapper.toDestination
import uk.co.quarator.rubik.baseui.mapper.toScreenMetadata
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.badge.AudioBadge
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.badge.VideoBadge
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.MultipleRendererPresentation
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation
import uk.co.quarator.rubik.content.presentation.VideoPresentation
import uk.co.quarator.rubik.content.presentation.WebPresentation
import uk.co.quarator.rubik.content.promo.PromoCard
import uk.co.quarator.rubik.content.promo.SmallHorizontalPromoCard
import uk.co.quarator.rubik.content.promo.SmallVerticalPromoCard
import uk.co.quarator.rubik.content.sizing.LegacyMethod
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract
import uk.co.quarator.rubik.uiaction.ScreenMetadata

object MyNewsResponseMapper {
    /**
     * Trackers are always empty here; relatedContentIds only decides, further down, between a
     * single and a multiple renderer presentation.
     */
    private fun toLink(
            content: ItemContent,
            relatedContentIds: List<String>?
    ) = Link(
            destination = content.toDestination(relatedContentIds),
            trackers = emptyList()
    )

    private fun ItemContent.toDestination(
            related: List<String>?
    ): Destination {
        // The checks run in order, so a Video item whose share URL contains /live/ still opens in
        // the video presentation, not the web one.
        return if (this.format == ItemContentFormat.Video) {
            Destination(this.id, VideoPresentation)
        } else if (this.format == ItemContentFormat.LiveEvent ||
                this.shareUrl.contains("/live/", true) || this.type == "bbc.mobile.news.group.link") {
            // Live pages and group links open in a web view
            Destination(shareUrl ?: "", WebPresentation(false))
        } else {

            // Each related id becomes a child link with its own single renderer. A null list stays
            // null, but an empty list still gives an empty, non-null list of children.
            val childrenLinks = related?.map {
                Link(
                        destination = Destination(
                                uri = it,
                                presentation = SingleRendererPresentation(true)
                        ),
                        trackers = emptyList()
                )
            }
            // For example, related ids [a, b] give a MultipleRendererPresentation with two child
            // links, while null related gives a SingleRendererPresentation for this item alone.
            Destination(
                    uri = this.id,
                    presentation = childrenLinks?.let {
                        MultipleRendererPresentation(true, childrenLinks)
                    } ?: SingleRendererPresentation(true)
            )
        }
    }

    @JvmStatic
    fun map(
            content: ItemContent,
            isCompact: Boolean,
            policyConfig: PolicyConfig?,
            relatedContentIds: List<String>?
    ): PromoCard {
        // With no PolicyConfig no image source is built, so the card gets a null image.
        val imageSource = policyConfig?.let {
            content.toImageSource(it)
        }

        // Both branches pass the same arguments and differ only in card type. A missing language
        // becomes an empty string, and a missing short name falls back to the full name.
        return if (isCompact) {
            SmallHorizontalPromoCard(
                    content.language ?: "",
                    content.lastUpdated,
                    content.shortName ?: content.name,
                    toLink(content, relatedContentIds),
                    content.body,
                    null,
                    imageSource?.let { Image(it) },
                    content.toBadges()
            )
        } else {
            SmallVerticalPromoCard(
                    content.language ?: "",
                    content.lastUpdated,
                    content.shortName ?: content.name,
                    toLink(content, relatedContentIds),
                    content.body,
                    null,
                    imageSource?.let { Image(it) },
                    content.toBadges()
            )
        }
    }

    @JvmStatic
    fun mapClickIntent(
            clickIntent: ItemClickIntent,
            title: String
    ): ScreenLauncherContract.Request {
        // The clicked card's destination URI becomes the section id of an index screen. When the
        // trackers give no screen metadata, empty metadata is used instead.
        val screen = Screen.Index(
                sectionId = clickIntent.payload.destination.uri,
                sectionTrackers = clickIntent.payload.trackers.toScreenMetadata()
                        ?: ScreenMetadata.empty()
        )

        return ScreenLauncherContract.Request(clickIntent.action, screen, clickIntent.toDestination(title))
    }

    /**
     * Uses the first relation of the image type. A missing relation, or content that is not an
     * ItemImage, gives null. The URL is the endpoint URI with the image id appended, and widths
     * are expected only when the config lists supported widths.
     */
    private fun ItemContent.toImageSource(remoteConfig: PolicyConfig) =
            relations.firstOrNull { it.primaryType == "bbc.mobile.news.image" }
                    ?.let { it.content as? ItemImage }
                    ?.let {
                        Image.Source(
                                url = remoteConfig.imageEndpoint.uri + it.id,
                                sizingMethod = LegacyMethod(
                                        expectsWidth = remoteConfig.supportedImageWidths != null,
                                        supportedWidths = remoteConfig.supportedImageWidths)
                        )
                    }

    /**
     * At most one badge is added. Video and audio formats each look for the first relation of
     * their media type, and a missing relation, the wrong content type or a null duration adds
     * nothing. Every other format gives an empty list.
     */
    private fun ItemContent.toBadges(): List<Badge> {
        val badges = mutableListOf<Badge>()
        when (format) {
            ItemContentFormat.Video -> {
                val duration = relations.firstOrNull { it.primaryType == "bbc.mobile.news.video" }
                        ?.let { it.content as? ItemVideo }
                        ?.duration
                if (duration != null) {
                    badges.add(VideoBadge("DEFAULT", duration.toLong()))
                }
            }
            ItemContentFormat.Audio -> {
                val duration = relations.firstOrNull { it.primaryType == "bbc.mobile.news.audio" }
                        ?.let { it.content as? ItemAudio }
                        ?.duration
                if (duration != null) {
                    badges.add(AudioBadge("DEFAULT", duration.toLong()))
                }
            }
            else -> Unit
        }
        return badges
    }
}
