package uk.co.quarator.rubik.indexinteractor.model

import java.util.Date

@Deprecated("IndexData is deprecated in order to make rubik compatible with ABL, to be replaced with ContentItem")
sealed interface IndexData {

    data class Carousel(val stories: List<Story>) : IndexData
    data class EmbeddedMedia(
        val title: String?,
        val isVideo: Boolean,
        val isLive: Boolean,
        val autoPlay: Boolean,
        val imageId: String?,
        val vpid: String,
        val caption: String?,
        val guidance: String?,
    ) : IndexData

    data class VideoPortraitStory(
        val id: String,
        val url: String,
        val title: String,
        val summary: String,
        val section: String?,
        val imageSource: ImageSource?,
        val mediaSource: MediaSource?,
        val episodePid: String?,
    ) : IndexData

    /**
     * supportedWidths defaults to null so callers may omit it; being a mutable ArrayList, later
     * changes to it alter this package's equals and hashCode results.
     */
    data class VideoPackage(
        val link: Link,
        val stories: List<VideoPortraitStory>,
        val updated: Date?,
        val languageCode: String,
        val supportedWidths: ArrayList<Int>? = null
    ) : IndexData

    data class Copyright(val lastUpdated: Long) : IndexData

    data class Story(
        val style: Style,
        val languageCode: String,
        val text: String,
        val subText: String?,
        val updated: Date?,
        val link: Link,
        val topic: Topic?,
        val image: ImageSource?,
        val media: Media?,
        val badgeContent: ArrayList<BadgeContent>?
    ) : IndexData

    data class SectionHeader(val title: String, val link: Link?) : IndexData

    /**
     * Each Story carries one Style; declaration order fixes each constant's ordinal.
     */
    enum class Style {
        LARGE_PROMO_CARD,
        SMALL_HORIZONTAL_PROMO_CARD,
        SMALL_VERTICAL_PROMO_CARD,
        SMALL_CAROUSEL_PROMO_CARD,
        IMAGE_LED_PROMO_CARD,
        VIDEO_PACKAGE_PROMO_CARD;
    }
}
