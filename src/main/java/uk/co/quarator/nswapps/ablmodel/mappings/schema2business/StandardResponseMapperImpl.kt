/*
 * Dispatches a schema response to the content path or the resolver path. Content mapping runs in
 * two passes. A first context with no swipe groups maps the response extras into swipe groups. A
 * second context holding those groups then maps the content items, so swipe presentations inside
 * items can find their group. Resolver responses use a single context with no swipe groups.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.ContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.ResolverResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.ResponseMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.StandardResponseModel
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.BaseResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ContentResponse as SchemaContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ResolverResponse as SchemaResolverResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ResponseMetadata as SchemaResponseMetadata

class StandardResponseMapperImpl : StandardResponseMapper {
    fun mapContentResponse(input: SchemaContentResponse, failOnUnrecognisedItems: Boolean): ContentResponse {
        // This context always throws on unrecognised items, whatever failOnUnrecognisedItems says,
        // and it is used only to map the extras.
        val iniialMappingContext = MappingContext(
            throwExceptionOnUnrecognisedItem = true,
            swipeableContent = null // swipeable content is only known once the response extras are mapped
        )

        val mappingContext = MappingContext(
            throwExceptionOnUnrecognisedItem = failOnUnrecognisedItems,
            swipeableContent = iniialMappingContext.swipeableMapper().map(input.extras)
        )

        // The check runs after the extras are mapped, so an extras failure surfaces first; when
        // failOnUnrecognisedItems is false, hasAnyUnrecognisedItems is ignored.
        if (input.hasAnyUnrecognisedItems && failOnUnrecognisedItems) throw MappingException

        // A new ContentItemMapper is built for each item, all sharing the second context; items it
        // maps to null are dropped, so the result can be shorter than the input.
        val items = input.contentItems.map { ContentItemMapper(mappingContext).map(it) }.filterNotNull()

        return ContentResponse(
            contentItems = items,
            metadata = mapResponseMetadata(input.metadata),
            trackers = mappingContext.trackerMapper().map(input.trackers)
        )
    }

    fun mapResponseMetadata(input: SchemaResponseMetadata): ResponseMetadata {
        // trackingProperties is always left null here.
        return ResponseMetadata(
            name = input.name,
            allowAdvertising = input.allowAdvertising,
            trackingProperties = null,
            lastUpdated = input.lastUpdatedInstant,
            shareUrl = input.shareUrl
        )
    }

    fun mapResolverResponse(input: SchemaResolverResponse): ResolverResponse {
        // No swipe groups are available, so a resolved link with a swipe presentation throws
        // MappingException.
        val mappingContext = MappingContext(throwExceptionOnUnrecognisedItem = true, swipeableContent = null)
        return ResolverResponse(
            resolvedLink = mappingContext.linkMapper().map(input.resolvedLink)
        )
    }

    override fun map(baseResponse: BaseResponse, failOnUnrecognisedItems: Boolean): StandardResponseModel = when (baseResponse) {
        is SchemaResolverResponse -> mapResolverResponse(baseResponse)
        is SchemaContentResponse -> mapContentResponse(baseResponse, failOnUnrecognisedItems)
    }
}
