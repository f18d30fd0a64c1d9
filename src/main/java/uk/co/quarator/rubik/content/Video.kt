/*
 * A package of portrait video stories behind one link. Each story holds its own Media and is also
 * Content, so it can be mapped on its own.
 */
package uk.co.quarator.rubik.content

import uk.co.quarator.rubik.content.link.Link

data class VideoPackage(
    val link: Link,
    val stories: List<VideoPortraitStory>,
    val languageCode: String?,
    val updated: Long?,
    val supportedWidths: List<Int>?
) : Content

data class VideoPortraitStory(
    val id: String,
    val url: String,
    val text: String,
    val subtext: String?,
    val section: String?,
    val image: Image?,
    val media: Media
) : Content
