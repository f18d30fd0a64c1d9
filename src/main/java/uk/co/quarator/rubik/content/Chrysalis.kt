/*
 * Value types for collection and topic headers, bylines, topic buttons and media with styled
 * captions. Only the types that implement Content can reach the content mapper. TitleBadge,
 * BylineContributor, SocialHandle, Expertise, Location and LinkButton are plain values that cannot
 * be mapped on their own.
 */
package uk.co.quarator.rubik.content

import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.span.Text

data class CollectionHeader(val text: String, val link: Link?, val subtitle: String?) : Content

data class TitleBadge(val type: TitleBadgeType, val brand: String, val text: String)

enum class TitleBadgeType { LIVE, BREAKING }

data class BylineContributors(val contributors: List<BylineContributor>) : Content

/**
 * Only name and role are required. fieldsOfExpertise may be null as well as empty, so readers must
 * handle both cases.
 */
data class BylineContributor(
    val name: String,
    val role: String,
    val image: Image?,
    val socialHandle: SocialHandle?,
    val location: Location?,
    val fieldsOfExpertise: List<Expertise>?
)

data class SocialHandle(val text: String, val link: Link)

data class Expertise(val text: String, val link: Link)

data class Location(val name: String)

data class LinkButton(val title: String, val link: Link)

data class TopicUpsell(val heading: String, val body: String, val button: LinkButton) : Content

data class TopicButton(
    val topicId: String,
    val topicText: String,
    val state: TopicButtonState,
    val trackedEvents: List<TrackedEvent>
) : Content

/**
 * There is one value, so every TopicButton is in the Loading state.
 */
enum class TopicButtonState { Loading }

data class TopicHeader(
    val topicId: String,
    val title: String,
    val description: String?,
    val badgeImage: Image?,
    val isFollowing: Boolean,
    val isFollowable: Boolean,
    val areNotificationsEnabled: Boolean,
    val personalisationLocation: String?
) : Content

/**
 * Has the same fields as Media, but none of them have defaults, and its Metadata adds
 * captionWithStyle.
 */
data class MediaWithRichText(val source: Source, val image: Image?, val metadata: Metadata?) : Content {

    data class Source(
        val id: String,
        val type: Type,
        val isLive: Boolean,
        val canAutoPlay: Boolean,
        val duration: Long?,
        val aspectRatio: Float?,
        val episodePid: String?
    ) {
        /**
         * This is a separate enum from Media.Source.Type, so values must be converted between the
         * two.
         */
        enum class Type { Video, Audio }
    }

    data class Metadata(
        val title: String?,
        val summary: String?,
        val caption: String?,
        val timestamp: Long?,
        val guidanceMessage: String?,
        val associatedContentUrl: String?,
        val allowAdvertising: Boolean?,
        val captionWithStyle: Text?
    )
}
