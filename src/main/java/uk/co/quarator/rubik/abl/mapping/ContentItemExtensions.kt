/*
 * Central dispatcher that converts any API content item into a content entity. It checks the
 * runtime type and hands off to that type's own mapper. Carousel items come back through here, so
 * nested items are converted recursively. Types it does not list become UnsupportedContent, so a
 * new API item type yields a placeholder entity rather than an error.
 */
package uk.co.quarator.rubik.abl.mapping

import uk.co.quarator.chrysalis.abl.model.Carousel
import uk.co.quarator.chrysalis.abl.model.ContentItem
import uk.co.quarator.chrysalis.abl.model.ContentList
import uk.co.quarator.chrysalis.abl.model.Copyright
import uk.co.quarator.chrysalis.abl.model.Divider
import uk.co.quarator.chrysalis.abl.model.Headline
import uk.co.quarator.chrysalis.abl.model.Image
import uk.co.quarator.chrysalis.abl.model.Markup
import uk.co.quarator.chrysalis.abl.model.Media
import uk.co.quarator.chrysalis.abl.model.PostHeading
import uk.co.quarator.chrysalis.abl.model.Quote
import uk.co.quarator.chrysalis.abl.model.RelatedTopic
import uk.co.quarator.chrysalis.abl.model.SectionHeader
import uk.co.quarator.chrysalis.abl.model.SectionTitle
import uk.co.quarator.chrysalis.abl.model.SocialEmbed
import uk.co.quarator.chrysalis.abl.model.StoryPromo
import uk.co.quarator.chrysalis.abl.model.VideoPackage
import uk.co.quarator.chrysalis.abl.model.VideoPortraitStory
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.UnsupportedContent

/**
 * Each branch smart-casts this, so toEntity() binds to the type-specific extension; dropping an
 * is-check would make that branch call this function again and recurse without end.
 */
internal fun ContentItem.toEntity(): Content =
        when (this) {
            is Carousel -> toEntity()
            is ContentList -> toEntity()
            is Copyright -> toEntity()
            is Divider -> toEntity()
            is Headline -> toEntity()
            is Image -> toEntity()
            is Markup -> toEntity()
            is Media -> toEntity()
            is PostHeading -> toEntity()
            is Quote -> toEntity()
            is RelatedTopic -> toEntity()
            is SectionHeader -> toEntity()
            is SectionTitle -> toEntity()
            is SocialEmbed -> toEntity()
            is StoryPromo -> toEntity()
            is VideoPackage -> toEntity()
            is VideoPortraitStory -> toEntity()
            else -> UnsupportedContent
        }
