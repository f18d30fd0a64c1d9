/*
 * Turns a schema link into a business Link built from its first destination. That destination's
 * presentation and the link's trackers are mapped through the context's mappers. A button wraps
 * such a link with its title and an optional product.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.LinkButton
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Link as SchemaLink
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.LinkButton as SchemaLinkButton

class LinkMapper(private val mappingContext: MappingContext) {
    /**
     * A null link, or one whose destinations list is null or empty, throws MappingException.
     * Destinations after the first are ignored, and null tracker entries are dropped before
     * mapping. mapButton passes button.link straight in, so a button without a link also throws.
     */
    fun map(link: SchemaLink?): Link {
        link ?: throw MappingException
        val destination = link.destinations?.firstOrNull() ?: throw MappingException
        return Link(
            url = destination.url,
            destinationId = destination.id,
            presentation = mappingContext.presentationMapper().map(destination.presentation),
            trackers = mappingContext.trackerMapper().map(link.trackers.filterNotNull())
        )
    }

    fun mapButton(button: SchemaLinkButton): LinkButton {
        val title = button.title
        val product = mappingContext.productMapper().mapOptional(button.product)
        val link = map(button.link)

        return LinkButton(
            title = title,
            link = link,
            product = product
        )
    }

    fun mapOptional(link: SchemaLink?) = link?.let { map(it) }
}
