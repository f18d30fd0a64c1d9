/*
 * Value types for the parts of an article body. Each implements Content, so a cell plugin can be
 * registered for its class. TrackedEvent alone is not Content; it only pairs an event name with
 * its trackers.
 */
package uk.co.quarator.rubik.content

import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.link.Tracker

data class Copyright(val lastUpdated: Long) : Content

data class Markup(val text: String, val context: String, val markupType: String) : Content

data class MarkupList(val listItems: List<Markup>, val ordering: Ordering) : Content {
    enum class Ordering { Ordered, Unordered }
}

data class Quote(val text: String, val source: String?, val sourceTitle: String?) : Content

data class RelatedTopic(val text: String, val link: Link?) : Content

data class SectionTitle(val section: Section) : Content {
    enum class Section { Story, Topic }
}

/**
 * By default a header has no link and the REGULAR style, so SectionHeader("Text") is complete.
 */
data class SectionHeader(val text: String, val link: Link? = null, val style: Style = Style.REGULAR) : Content

data class SocialEmbed(val platform: String, val url: String, val id: String?) : Content

/**
 * Only firstPublished is required; title, subtitle, contextual time and byline may each be null.
 */
data class PostHeading(
    val firstPublished: Long,
    val title: String?,
    val subtitle: String?,
    val contextualTime: String?,
    val byline: Byline?
) : Content

data class TrackedEvent(val event: String, val trackers: List<Tracker>)
