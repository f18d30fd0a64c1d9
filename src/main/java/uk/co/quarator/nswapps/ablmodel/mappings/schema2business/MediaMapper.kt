/*
 * Copies schema media metadata and source fields into business-layer types, field by field. The
 * only nested mappings are the styled caption, which goes through the context's text mapper, and
 * the media type enum. The class keeps no state besides the context.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.MediaMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.MediaSource
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.MediaMetadata as SchemaMediaMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.MediaSource as SchemaMediaSource

class MediaMapper(private val mappingContext: MappingContext) {
    fun mapMediaMetadata(metadata: SchemaMediaMetadata): MediaMetadata {
        return MediaMetadata(
            title = metadata.title,
            summary = metadata.summary,
            caption = metadata.caption,
            timestamp = metadata.timestampInstant,
            guidanceMessage = metadata.guidanceMessage,
            associatedContentUrl = metadata.associatedContentUrl,
            allowAdvertising = metadata.allowAdvertising,
            captionWithStyle = mappingContext.textMapper().mapOptional(metadata.captionWithStyle),
            producer = metadata.producer
        )
    }

    /**
     * Null metadata gives null; otherwise the same as mapMediaMetadata.
     */
    fun mapMediaMetadataOptional(metadata: SchemaMediaMetadata?) = metadata?.let { mapMediaMetadata(it) }

    fun mapMediaSource(source: SchemaMediaSource): MediaSource {
        // The type when has no else, so a new value in the schema type enum will not compile until
        // a branch is added here.
        return MediaSource(
            id = source.id,
            type = when (source.type) {
                SchemaMediaSource.Type.VIDEO -> MediaSource.Type.VIDEO
                SchemaMediaSource.Type.AUDIO -> MediaSource.Type.AUDIO
            },
            isLive = source.isLive,
            canAutoPlay = source.canAutoPlay,
            durationMillis = source.durationMillis,
            aspectRatio = source.aspectRatio,
            episodePid = source.episodePid
        )
    }
}
