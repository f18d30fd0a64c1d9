/*
 * Badges held by promo cards, each with a brand string. Duration is optional on audio and video
 * badges, while live, ordered and gallery badges carry text.
 */
package uk.co.quarator.rubik.content.badge

interface Badge {
    val brand: String
}

object UnsupportedBadge : Badge {
    override val brand = "DEFAULT"
}

data class AudioBadge(override val brand: String, val duration: Long? = null) : Badge

data class VideoBadge(override val brand: String, val duration: Long? = null) : Badge

data class LiveBadge(override val brand: String, val text: String) : Badge

data class OrderedBadge(override val brand: String, val text: String) : Badge

data class GalleryBadge(override val brand: String, val text: String) : Badge
