/*
 * Turns a video wall response into an ordered list of VideoWallModel: the response's own entry
 * first, then one for each see-also relation whose content has the video format. Every candidate
 * goes through toVideoWallModel, which looks up its video, image and collection relations by
 * primary type. It yields null when there is no video relation or the video is live. Those nulls
 * are dropped at the end, so the list can be shorter than the number of candidates, even empty.
 */
package bbc.mobile.news.videowallinteractor.model.mapper

import bbc.mobile.news.videowallinteractor.model.Relation
import bbc.mobile.news.videowallinteractor.model.VideoWallResponse
import javax.inject.Inject
import uk.co.quarator.rubik.videowallinteractor.model.VideoWallModel

class VideoWallResponseMapper @Inject constructor() {
    private fun toVideoWallModel(name: String,
                                 summary: String?,
                                 shareUrl: String?,
                                 lastUpdated: Long,
                                 relations: List<Relation>): VideoWallModel? {
        val videoRelation = relations.findByPrimaryType(InternalTypes.Video)
        val imageRelation = relations.findByPrimaryType(InternalTypes.Image)
        val collectionRelation = relations.findByPrimaryType(InternalTypes.Collection)

        // A null here is dropped by filterNotNull in map, so a live or video-less item never
        // reaches the wall.
        return if (videoRelation == null || videoRelation.content.isLive) {
            null
        } else {
            val guidance = videoRelation.content.guidance
            val imageUrl = resolveImageUrl(videoRelation, imageRelation)
            val posterUrl= imageUrl ?: ""
            val shareUrlOrEmpty = shareUrl ?: ""
            val collectionName = collectionRelation?.content?.name ?: ""
            // For example, an id of "/video/p0abc" becomes "p0abc"; an id without that prefix
            // passes through unchanged.
            val episodePid = videoRelation.content.id.removePrefix("/video/")

            VideoWallModel(videoRelation.content.externalId,
                    episodePid,
                    name,
                    guidance,
                    posterUrl,
                    shareUrlOrEmpty,
                    summary,
                    lastUpdated,
                    collectionName)
        }
    }

    /**
     * Tries the video content's iChefUrl first, then the image relation's href, then the href of a
     * poster found by secondary type among the video content's own relations. It returns null only
     * when all three are missing.
     */
    private fun resolveImageUrl(videoRelation: Relation?, collectionImageRelation: Relation?): String? {
        return videoRelation?.content?.iChefUrl ?: collectionImageRelation?.content?.href
        ?: videoRelation?.content?.relations?.findBySecondaryType(InternalTypes.Poster)?.content?.href
    }

    fun map(response: VideoWallResponse): List<VideoWallModel> {

        val relationsVideoSeeAlso = response.relations.filter { isVideoSeeAlso(it) }
        val seeAlsO = relationsVideoSeeAlso.map { it.content }.map {
            toVideoWallModel(it.name, it.summary, it.shareUrl, it.lastUpdated, it.relations)
        }
        // The top-level response goes in first so it leads the list, and the see-also models
        // follow in the order their relations appear.
        val wallModelList = mutableListOf<VideoWallModel?>(toVideoWallModel(response.name, response.summary, response.shareUrl, response.lastUpdated, response.relations))
        wallModelList.addAll(seeAlsO)

        return wallModelList.filterNotNull()
    }

    private fun isVideoSeeAlso(relation: Relation) = relation.secondaryType == InternalTypes.SeeAlso.type &&
            relation.content.format == InternalFormat.Video.format

    /**
     * find returns the first match, so when several relations share a type only the earliest one
     * is used.
     */
    private fun List<Relation>.findByPrimaryType(targetTypes: InternalTypes): Relation? {
        return this.find { it.primaryType == targetTypes.type }
    }

    private fun List<Relation>.findBySecondaryType(targetTypes: InternalTypes): Relation? {
        return this.find { it.secondaryType == targetTypes.type }
    }
}
