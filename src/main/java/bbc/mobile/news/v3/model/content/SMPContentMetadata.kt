/*
 * Immutable MediaContentMetadata filled field by field from an item's media and content by the
 * companion factory.
 */
package bbc.mobile.news.v3.model.content

data class SMPContentMetadata(
    override val id: String?,
    override val imageId: String?,
    override val title: String?,
    override val caption: String?,
    override val isLive: Boolean,
    override val isVideo: Boolean,
    override val guidanceMessage: String?
) : MediaContentMetadata {

    companion object Factory {

        /**
         * Title comes from the content's short name, while the other text comes from the media.
         * imageId is null when there is no poster image. isVideo is true for any media that is not
         * ItemAudio.
         */
        fun create(itemMedia: ItemMedia, itemContent: ItemContent) =
            SMPContentMetadata(
                itemMedia.externalId,
                itemMedia.posterImage?.id,
                itemContent.shortName,
                itemMedia.caption,
                itemMedia.isLive,
                itemMedia is ItemAudio == false,
                itemMedia.guidance
            )
    }
}
