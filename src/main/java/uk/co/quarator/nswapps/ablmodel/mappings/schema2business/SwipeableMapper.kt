/*
 * Converts the swipeable-content extras of a response into swipe groups, where each item carries a
 * mapped link and mapped tracked events.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.SwipeItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.SwipeableContent
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ResponseExtra
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.SwipeableContent as SchemaSwipeableContent

class SwipeableMapper(private val mappingContext: MappingContext) {
    fun mapSwipeableContent(input: SchemaSwipeableContent): SwipeableContent {
        // Every item needs a mappable link, since LinkMapper.map throws on a null link or on
        // missing destinations, failing all the extras. In the first-pass context there are no
        // swipe groups, so an item link with a swipe presentation also throws.
        val items = input.items.map {
            SwipeItem(
                swipeItemId = it.swipeItemId,
                link = mappingContext.linkMapper().map(it.link),
                trackers = mappingContext.trackedEventMapper().map(it.trackedEvents)
            )
        }

        return SwipeableContent(
            swipeGroupId = input.extrasId,
            items = items
        )
    }

    /**
     * Null extras give null. The when has a single branch and no else, so it compiles only while
     * SchemaSwipeableContent is the only extra subtype; in that case every extra maps to a group
     * and mapNotNull drops nothing.
     */
    fun map(extras: List<ResponseExtra>?): List<SwipeableContent>? = extras?.mapNotNull {
        when (it) {
            is SchemaSwipeableContent -> mapSwipeableContent(it)
        }
    }
}
