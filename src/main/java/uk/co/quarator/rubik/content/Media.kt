/*
 * Video or audio as content, identified by its source id and type. Beyond id, type, isLive and
 * canAutoPlay, everything defaults to null, so Media(Source(id, Type.Video, false, false)) is a
 * complete value.
 */
package uk.co.quarator.rubik.content

data class Media(val source: Source, val image: Image? = null, val metadata: Metadata? = null) : Content {

    data class Source(
        val id: String,
        val type: Type,
        val isLive: Boolean,
        val canAutoPlay: Boolean,
        val duration: Long? = null,
        val aspectRatio: Float? = null,
        val episodePid: String? = null
    ) {
        enum class Type { Video, Audio }
    }

    /**
     * Every field defaults to null, so Metadata() is valid and carries no text.
     */
    data class Metadata(
        val title: String? = null,
        val summary: String? = null,
        val caption: String? = null,
        val timestamp: Long? = null,
        val guidanceMessage: String? = null,
        val associatedContentUrl: String? = null,
        val allowAdvertising: Boolean? = null
    )
}
