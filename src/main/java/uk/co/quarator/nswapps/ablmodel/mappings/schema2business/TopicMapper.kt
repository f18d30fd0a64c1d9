/*
 * Converts a schema Topic into a business-layer Topic, copying name and id, moving uasResourceId
 * into uasId, and mapping the optional link and image through the context's mappers.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.Topic

class TopicMapper(private val mappingContext: MappingContext) {

    fun map(topic: uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Topic): Topic {
        return Topic(
            name = topic.name,
            link = mappingContext.linkMapper().mapOptional(topic.link),
            id = topic.id,
            uasId = topic.uasResourceId,
            image = mappingContext.imageMapper().mapOptional(topic.image)
        )
    }

    /**
     * A null input gives null; any other input gives the same result as map.
     */
    fun mapOptional(text: uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Topic?): Topic? {
        return text?.let { map(it) }
    }
}
