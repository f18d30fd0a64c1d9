/*
 * Fixed relation type strings that the mapper compares with a relation's primary or secondary type
 * to pick out video, image, collection, see-also and poster entries.
 */
package bbc.mobile.news.videowallinteractor.model.mapper

internal sealed class InternalTypes(val type: String) {
    object Video: InternalTypes("bbc.mobile.news.video")
    object Image: InternalTypes("bbc.mobile.news.image")
    object Collection: InternalTypes("bbc.mobile.news.collection")
    object SeeAlso: InternalTypes("bbc.mobile.news.group.see-alsos")
    object Poster: InternalTypes("bbc.mobile.news.placement.poster")

    companion object
}
