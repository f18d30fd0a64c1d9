/*
 * Turns item-collection responses into promo cards for the My News list. map pulls the image,
 * badges, link and topic out of one response, then picks a vertical card on tablets and a
 * horizontal one otherwise. The private builders each read one piece of the item content, mostly
 * by searching its relations for the first entry of a given primary type. The image and badge
 * builders return null or an empty list when nothing matches. No state is kept between calls.
 */
package bbc.mobile.news.v3.fragments.mynews.time.adapters.items

import bbc.mobile.news.v3.common.managers.FollowManagerItemManager
import bbc.mobile.news.v3.common.managers.ItemCollectionManager
import bbc.mobile.news.v3.model.content.ItemAudio
import bbc.mobile.news.v3.model.content.ItemContent
import bbc.mobile.news.v3.model.content.ItemContentFormat
import bbc.mobile.news.v3.model.content.ItemImage
import bbc.mobile.news.v3.model.content.ItemVideo

import com.quarator.news.remoteconfiguration.model.PolicyConfig

import kotlin.jvm.JvmStatic

import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.Topic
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

internal object MyNewsResponseMapper {

    /**
     * Both card types receive identical fields; only the class differs. A missing language becomes
     * an empty string, and a missing short name falls back to the full name.
     */
    @JvmStatic
    fun map(
        response: ItemCollectionManager.Response,
        policyConfig: PolicyConfig,
        isTablet: Boolean,
        relatedContentIds: List<String>?
    ): PromoCard {
        val itemContent = response.content
        val imageSource = createImageSource(itemContent, policyConfig)
        val badges = createBadges(itemContent)
        // With no image relation the card is built without an image.
        val image = imageSource?.let { Image(it) }
        val link = createLink(itemContent, relatedContentIds)
        val topic = createTopic(response.request)

        return if (isTablet) {
            SmallVerticalPromoCard(
                    languageCode = itemContent.language ?: "",
                    updated = itemContent.lastUpdated,
                    text = itemContent.shortName ?: itemContent.name,
                    link = link,
                    subText = itemContent.body,
                    topic = topic,
                    image = image,
                    badges = badges
            )
        } else {
            SmallHorizontalPromoCard(
                    languageCode = itemContent.language ?: "",
                    updated = itemContent.lastUpdated,
                    text = itemContent.shortName ?: itemContent.name,
                    link = link,
                    subText = itemContent.body,
                    topic = topic,
                    image = image,
                    badges = badges
            )
        }
    }

    /**
     * Keeps only the content of each response, in the same order, and drops the request.
     */
    @JvmStatic
    fun mapResponseList(responseList: List<ItemCollectionManager.Response>): List<ItemContent> {
        return responseList.map { response -> response.content }
    }

    private fun createTopic(request: ItemCollectionManager.Request): Topic {
        // Only follow-model requests carry a followed item; any other request gives a topic with
        // empty text and an empty uri.
        val followedItem = (request as? FollowManagerItemManager.FollowModelRequest)?.followedItem
        val link = Link(
                Destination(
                        uri = followedItem?.id ?: "",
                        presentation = SingleRendererPresentation(false)
                ),
                emptyList()
        )
        return Topic(text = followedItem?.name ?: "", link = link)
    }

    private fun createBadges(content: ItemContent): List<Badge> {
        val badges = mutableListOf<Badge>()
        // At most one badge is produced. Formats other than video and audio, or a matching
        // relation with no duration or of the wrong class, yield an empty list.
        when (content.format) {
            ItemContentFormat.Video -> {
                // Only the first relation with a matching primary type is examined, so a later
                // match with a duration is ignored.
                val duration = content.relations
                        .find { it.primaryType == "bbc.mobile.news.video" }?.content
                        ?.let { it as? ItemVideo }
                        ?.duration
                if (duration != null) {
                    badges.add(VideoBadge(brand = "DEFAULT", duration = duration.toLong()))
                }
            }
            ItemContentFormat.Audio -> {
                val duration = content.relations
                        .find { it.primaryType == "bbc.mobile.news.audio" }?.content
                        ?.let { it as? ItemAudio }
                        ?.duration
                if (duration != null) {
                    badges.add(AudioBadge(brand = "DEFAULT", duration = duration.toLong()))
                }
            }
            else -> Unit
        }
        return badges
    }

    /**
     * Builds the url by plain concatenation of the endpoint uri and the image id with no
     * separator, so an endpoint "base/" and id "p0" give "base/p0". Width sizing is requested only
     * when the config lists supported widths.
     */
    private fun createImageSource(content: ItemContent, config: PolicyConfig): Image.Source? {
        return content.relations
                .find { "bbc.mobile.news.image" == it.primaryType }?.content
                ?.let { it as? ItemImage }
                ?.let {
                    Image.Source(
                            url = "${config.imageEndpoint.uri}${it.id}",
                            sizingMethod = LegacyMethod(
                                    expectsWidth = config.supportedImageWidths != null,
                                    supportedWidths = config.supportedImageWidths
                            )
                    )
                }
    }

    private fun createLink(content: ItemContent, list: List<String>?): Link {
        return Link(
                createDestination(content, list),
                emptyList()
        )
    }

    /**
     * Cases are tested in order, so a video item always gets the video presentation, even if it is
     * also a live event or has a live share url.
     */
    private fun createDestination(content: ItemContent, list: List<String>?): Destination {
        return when {
            content.format == ItemContentFormat.Video ->
                Destination(
                        uri = content.id,
                        presentation = VideoPresentation
                )
            // Live events, share urls containing /live/ in any letter case, and group-link items
            // all open their share url in a web presentation instead of using the content id.
            content.format == ItemContentFormat.LiveEvent || content.shareUrl.contains("/live/", true) || content.type == "bbc.mobile.news.group.link" ->
                Destination(
                        uri = content.shareUrl
                                .orEmpty(),
                        presentation = WebPresentation(false)
                )
            else -> {
                // Each related id becomes its own single-renderer link, so ids [a, b] yield a
                // multiple renderer holding two links. A null list gives a single renderer, but an
                // empty list still gives a multiple renderer with no links.
                val lists = list?.let {
                    it.map { item ->
                        Link(Destination(uri = item, presentation = SingleRendererPresentation(true)), emptyList())
                    }
                }
                val renderPresentation = if (lists != null) MultipleRendererPresentation(true, lists) else SingleRendererPresentation(true)

                return Destination(
                        uri = content.id,
                        presentation = renderPresentation
                )
            }
        }
    }
}
