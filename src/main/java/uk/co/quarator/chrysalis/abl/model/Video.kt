/*
 * Models the ABL video items: two presentation markers chosen by their JSON type names, a video
 * package holding a link and its portrait stories, and a portrait story that needs an id, url,
 * text and media while its other fields default to null.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("VIDEO")
object VideoPresentation : Presentation

@Keep
@Serializable
@SerialName("VIDEOS_OF_THE_DAY")
object VideosOfTheDayPresentation : Presentation

@Keep
@Serializable
@SerialName("VideoPackage")
data class VideoPackage(
    val link: Link,
    val stories: List<VideoPortraitStory>,
    val languageCode: String? = null,
    val updated: Long? = null,
    val supportedWidths: List<Int>? = null
) : ContentItem

@Keep
@Serializable
@SerialName("VideoPortraitStory")
data class VideoPortraitStory(
    val id: String,
    val url: String,
    val text: String,
    val subtext: String? = null,
    val section: String? = null,
    val image: Image? = null,
    val media: Media
) : ContentItem
