/*
 * Converts schema image data into business-layer image objects. map builds the Image from three
 * parts: the source, through mapSource, which hands sizing to mapSizingMethod; an optional link,
 * through the context's link mapper; and optional metadata, whose styled caption goes through the
 * context's text mapper. The mapping context is the only state held, and it is used only to reach
 * those other mappers. An unrecognised sizing method does not fail; it degrades to no width.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Image
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.ImageMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.ImageSizingMethod
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.ImageSource
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ImageMetadata as SchemaImageMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ImageSource as SchemaImageSource
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Image as SchemaImage
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.imagesizing.ExactWidth
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.imagesizing.ImageSizingMethod as SchemaImageSizingMethod
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.imagesizing.Legacy
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.imagesizing.NoWidth
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.imagesizing.SpecificWidths
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.imagesizing.UnrecognisedImageSizingMethod
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.imagesizing.WidthMultipleOf

class ImageMapper(private val mappingContext: MappingContext) {
    fun mapMetadata(metadata: SchemaImageMetadata): ImageMetadata {
        return ImageMetadata(
            altText = metadata.altText,
            caption = metadata.caption,
            copyright = metadata.copyrightText,
            captionWithStyle = mappingContext.textMapper().mapOptional(metadata.captionWithStyle)
        )
    }

    fun mapMetadataOptional(metadata: SchemaImageMetadata?) = metadata?.let { mapMetadata(it) }

    /**
     * The when is an expression with no else branch, so the compiler requires a branch for every
     * subtype of the sealed schema sizing type; a new schema subtype will not compile until it
     * gets a branch here.
     */
    fun mapSizingMethod(sizingMethod: SchemaImageSizingMethod): ImageSizingMethod {
        // An unrecognised schema sizing method is not an error here: it maps to NoWidth, exactly
        // like an explicit NoWidth, so the image still maps.
        return when (sizingMethod) {
            is ExactWidth -> ImageSizingMethod.ExactWidth(
                widthToken = sizingMethod.widthToken
            )
            is Legacy -> ImageSizingMethod.Legacy(
                expectsWidth = sizingMethod.expectsWidth,
                supportedWidths = sizingMethod.supportedWidths
            )
            is NoWidth -> ImageSizingMethod.NoWidth
            is SpecificWidths -> ImageSizingMethod.SpecificWidths(
                widthToken = sizingMethod.widthToken,
                widths = sizingMethod.widths
            )
            is UnrecognisedImageSizingMethod -> ImageSizingMethod.NoWidth
            is WidthMultipleOf -> ImageSizingMethod.WidthMultipleOf(
                widthToken = sizingMethod.widthToken,
                multipleOf = sizingMethod.multipleOf,
                min = sizingMethod.min,
                max = sizingMethod.max
            )
        }
    }

    fun mapSource(source: SchemaImageSource): ImageSource {
        return ImageSource(
            url = source.url,
            sizingMethod = mapSizingMethod(source.sizingMethod),
            aspectRatio = source.aspectRatio
        )
    }

    /**
     * An absent link leaves link null, but a link that is present and cannot be mapped makes
     * LinkMapper throw MappingException, which fails the whole image.
     */
    fun map(image: SchemaImage): Image {
        return Image(
            source = mapSource(image.source),
            link = mappingContext.linkMapper().mapOptional(image.link),
            metadata = mapMetadataOptional(image.metadata)
        )
    }

    /**
     * Null in gives null out; otherwise the same as map.
     */
    fun mapOptional(image: SchemaImage?) = image?.let { map(it) }
}
