package uk.co.quarator.rubik.content

import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod

data class Image(val source: Source, val link: Link? = null, val metadata: Metadata? = null) : Content {

    /**
     * The URL is given its width by sizingMethod before it is fetched.
     */
    data class Source(val url: String, val sizingMethod: ImageSizingMethod, val aspectRatio: Float? = null)

    data class Metadata(val altText: String?, val caption: String?, val copyrightText: String?)
}
