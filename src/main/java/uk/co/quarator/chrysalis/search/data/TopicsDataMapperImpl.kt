/*
 * Maps a generic data response into a ColdStateResponse for search. A ColdStateResponseData has
 * each entry mapped to a section or an item by the cold-state extensions, and its trackers are
 * converted too. Any other response type gives a failed Result instead of an exception.
 */
package uk.co.quarator.chrysalis.search.data

import java.io.IOException

import uk.co.quarator.chrysalis.search.model.ColdStateResponse
import uk.co.quarator.chrysalis.search.network.UnknownDataMappingException
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ColdStateResponseData
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.TopicContainerData
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.TopicSectionData
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.UnrecognisedMenuItemData
import uk.co.quarator.nswapps.schema2rubik.mapping.toEntity

class TopicsDataMapperImpl : TopicsDataMapper<ColdStateResponse> {
    @Suppress("kotlin:S6531")
    override fun <DataResponse> mapDataResponseToDisplayItems(response: DataResponse): Result<ColdStateResponse> =
        if (response is ColdStateResponseData) {
            // Entry order is kept. An unrecognised entry throws an IOException out of this method,
            // not a failed Result, and that ends the whole mapping.
            val items = response.items.map { searchMenuItemData ->
                when (searchMenuItemData) {
                    is TopicSectionData -> searchMenuItemData.mapToTopicSection()
                    is TopicContainerData -> searchMenuItemData.mapToTopicItem()
                    is UnrecognisedMenuItemData ->
                        throw IOException("Unrecognised search topicItem: $searchMenuItemData")
                }
            }

            // This stays null when the response has no trackers and does not become an empty list.
            val trackers = response.trackers?.map { it.toEntity() }

            Result.success(ColdStateResponse(items, trackers))
        } else {
            Result.failure(UnknownDataMappingException)
        }
}
