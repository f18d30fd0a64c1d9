/*
 * Models the pieces of an article as immutable data classes and one object, all under the empty
 * ArticleData marker interface, so callers branch on the concrete type to read each piece's
 * properties. The interface is not sealed, so a `when` expression over ArticleData needs an else
 * branch to compile.
 */
package uk.co.quarator.rubik.articleinteractor.model

@Deprecated(
    message = "ArticleData is deprecated in order to make rubik compatible with ABL, to be replaced with ContentItem"
)
interface ArticleData {
    /**
     * Only lastUpdated and readTimeMinutes have defaults of 0; topic, byline and language are
     * nullable but must still be passed explicitly.
     */
    data class Headline(
        val headline: String,
        val lastUpdated: Long = 0L,
        val topic: Topic?,
        val byline: Byline?,
        val language: String?,
        val readTimeMinutes: Int = 0
    ) : ArticleData


    data class Image(
        val source: ImageSource,
        val link: Link? = null,
        val metadata: ImageMetadata? = null
    ) : ArticleData

    data class Media(
        val source: MediaSource,
        val image: ImageSource?,
        val metadata: MediaMetadata?
    ) : ArticleData

    data class Markup(
        val text: String,
        val markupType: MarkupType,
        val style: MarkupStyle = MarkupStyle.DEFAULT
    ) : ArticleData

    /**
     * Each entry reuses Markup, so every list item carries its own markup type and style.
     */
    data class ContentList(
        val listItems: List<Markup>,
        val ordering: Ordering
    ) : ArticleData {
        enum class Ordering {
            UNORDERED,
            ORDERED
        }
    }

    data class Quote(
        val quoteText: String,
        val quoteSource: String?,
        val quoteSourceTitle: String?
    ) : ArticleData

    data class OnwardJourneyCarousel(
        val carouselListItems: List<CarouselItem>
    ) : ArticleData {
        data class CarouselItem(
            val text: String,
            val url: String
        )
    }

    data class RelatedStory(
        val text: String,
        val subText: String?,
        val updated: Long,
        val link: Link,
        val topic: Topic?,
        val imageSource: ImageSource?,
        val media: MediaSource?,
        val badgeContent: List<BadgeContent>?,
        val language: String?
    ) : ArticleData

    /**
     * name is a var but still part of equals and hashCode, so changing it while the instance is a
     * map key or set member breaks lookups.
     */
    data class RelatedTopic(
        var name: String,
        val link: Link?
    ) : ArticleData

    /**
     * A single shared instance with no data.
     */
    object SectionDivider : ArticleData

    data class SectionTitle(
        val type: TitleType
    ) : ArticleData {
        enum class TitleType {
            RELATED_STORY, RELATED_TOPIC
        }
    }

    data class Copyright(
        val lastUpdated: Long
    ) : ArticleData

    data class SocialEmbed(
        val type: Type,
        val id: String,
        val url: String
    ) : ArticleData {
        enum class Type {
            TWITTER,
            UNKNOWN
        }
    }

    data class PostHeading(
            val firstPublished: Long,
            val title: String?,
            val subtitle: String?,
            val contextualTime: String?,
            val byline: PostByline?
    ) : ArticleData
}
