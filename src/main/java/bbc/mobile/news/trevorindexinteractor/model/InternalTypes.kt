/*
 * Gathers string constants for item types, promo card styles, content formats and media types in a
 * companion object, so callers compare against them as compile-time constants.
 */
package bbc.mobile.news.trevorindexinteractor.model

class InternalTypes {
    companion object {
        const val TYPE_PROMO_ASSET = "bbc.mobile.news.group.link"
        const val COLLECTION = "bbc.mobile.news.collection"
        /**
         * Card style names are short camel-case identifiers, unlike the dotted, namespaced type
         * strings around them.
         */
        const val SMALL_CAROUSEL_PROMO_CARD = "smallCarouselPromoCard"
        const val SMALL_HORIZONTAL_PROMO_CARD = "smallHorizontalPromoCard"
        const val SMALL_VERTICAL_PROMO_CARD = "smallVerticalPromoCard"
        const val LARGE_PROMO_CARD = "largePromoCard"
        const val IMAGE_LED_PROMO_CARD = "imageLedPromoCard"
        const val VIDEO_PACKAGE_PROMO_CARD = "videoPackagePromoCard"
        const val HOME_SECTION = "bbc.mobile.news.home_section"
        /**
         * The format constants share one dotted prefix, and only the last segment differs.
         */
        const val FORMAT_TEXTUAL = "bbc.mobile.news.format.textual"
        const val FORMAT_LIVE = "bbc.mobile.news.format.liveevent"
        const val FORMAT_VIDEO = "bbc.mobile.news.format.video"
        const val FORMAT_AUDIO = "bbc.mobile.news.format.audio"
        const val FORMAT_GALLERY = "bbc.mobile.news.format.photogallery"
        /**
         * Media types are plain dotted names without the format segment.
         */
        const val AUDIO = "bbc.mobile.news.audio"
        const val VIDEO = "bbc.mobile.news.video"
        const val IMAGE = "bbc.mobile.news.image"
    }
}
