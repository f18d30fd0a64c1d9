package bbc.mobile.news.trevorarticleinteractor.mapper

import bbc.mobile.news.trevorarticleinteractor.model.ArticleConfig
import bbc.mobile.news.trevorarticleinteractor.model.TrevorArticleResponse
import bbc.mobile.news.trevorarticleinteractor.parser.NodeSource
import bbc.mobile.news.trevorarticleinteractor.parser.ParserFactory
import bbc.mobile.news.trevorarticleinteractor.util.Constants
import timber.log.Timber
import uk.co.quarator.rubik.articleinteractor.model.ArticleData
import uk.co.quarator.rubik.articleinteractor.model.ArticleGalleryResponse
import uk.co.quarator.rubik.articleinteractor.model.ArticleResponse
import uk.co.quarator.rubik.articleinteractor.model.Link

object TrevorArticleMapper {

    // The headline goes after a leading media or hero image, otherwise first
    private fun insertHeadline(
        policyConfig: ArticleConfig,
        existingNodes: List<ArticleData>,
        trevorArticleResponse: TrevorArticleResponse
    ): List<ArticleData> {
        // With an empty input the result is the headline alone; otherwise the list grows by
        // exactly one. For example, [non-hero Image, Text] becomes [Headline, Image, Text].
        return if (existingNodes.isNotEmpty()) {
            val head = existingNodes.first()
            val tail = existingNodes.drop(1)

            if (head is ArticleData.Media || (head is ArticleData.Image && TrevorMapperUtil.isHeroItem(head))) {
                listOf(head, TrevorMapperUtil.buildHeadline(policyConfig, trevorArticleResponse)) + tail

            } else {
                listOf(TrevorMapperUtil.buildHeadline(policyConfig, trevorArticleResponse), head) + tail
            }
        } else {
            listOf(TrevorMapperUtil.buildHeadline(policyConfig, trevorArticleResponse))
        }
    }

    internal fun addCopyright(articleResponse: TrevorArticleResponse): List<ArticleData> =
        listOf(TrevorMapperUtil.buildCopyright(articleResponse))

    internal fun addRelatedStories(policyConfig: ArticleConfig, articleResponse: TrevorArticleResponse): List<ArticleData> {
        // A relation counts only when both its primary and secondary type match. Each match
        // becomes a story built from its content and the content of its own home relation, which
        // may be null.
        val relatedStories = articleResponse.relations.filter {
            it.primaryType == "bbc.mobile.news.item" && it.secondaryType == "bbc.mobile.news.group.see-alsos"
        }.map {
            val homeRelation = TrevorMapperUtil.getHomeRelation(it.content.relations)
            TrevorMapperUtil.buildRelatedStory(policyConfig, it.content, homeRelation?.content)
        }

        // The divider and title are added only when at least one story exists, so an article
        // without see-alsos gets no empty section.
        return if (relatedStories.isNotEmpty()) {
            listOf<ArticleData>(
                ArticleData.SectionDivider,
                ArticleData.SectionTitle(ArticleData.SectionTitle.TitleType.RELATED_STORY)
            ) + relatedStories
        } else {
            emptyList()
        }
    }

    internal fun addRelatedTopics(policyConfig: ArticleConfig, articleResponse: TrevorArticleResponse): List<ArticleData> {
        val homeRelation = TrevorMapperUtil.getHomeRelation(articleResponse.relations)

        // With a home relation, topics sharing its name are dropped and the home relation is
        // appended last, so it appears once, at the end. For example, topics A, Home, B with a
        // home relation named Home give A, B, Home.
        val relatedTopicRelations = if (homeRelation != null) {
            val relatedTopicRelations = articleResponse.relations.filter {
                it.primaryType == "bbc.mobile.news.collection" && it.secondaryType == "bbc.mobile.news.topic"
            }.filter { it.content.name != homeRelation.content.name }
            relatedTopicRelations + homeRelation
        } else {
            articleResponse.relations.filter {
                it.primaryType == "bbc.mobile.news.collection" && it.secondaryType == "bbc.mobile.news.topic"
            }
        }.map {
            ArticleData.RelatedTopic(
                it.content.name,
                TrevorMapperUtil.buildLink(it.content, TrevorMapperUtil.getLinkDestination(policyConfig, Link.Destination.INDEX, it.content))
            )
        }

        return if (relatedTopicRelations.isNotEmpty()) {
            listOf<ArticleData>(
                ArticleData.SectionDivider,
                ArticleData.SectionTitle(ArticleData.SectionTitle.TitleType.RELATED_TOPIC)
            ) + relatedTopicRelations
        } else {
            emptyList()
        }
    }


    /**
     *  U S E   C A S E S
     */

    fun mapArticleGalleryResponse(indexId: String?, articleResponse: TrevorArticleResponse, policyConfig: ArticleConfig): ArticleGalleryResponse {
        try {
            // distinct removes elements that compare equal, so repeated nodes from the parser show
            // up only once in the gallery.
            val articleData: List<ArticleData> = if (articleResponse.format == "bbc.mobile.news.format.photogallery") {
                TrevorPhotoGalleryMapper.mapPhotoGallery(policyConfig, articleResponse.relations, articleResponse.id).distinct()
            } else {
                val sources = ParserFactory.nodeSource()
                ParserFactory
                    .articleDataImageSource(policyConfig)
                    .articleDataList(buildNodeSources(articleResponse) + sources.nodeSources(articleResponse.body), articleResponse.relations, articleResponse.id)
                    .distinct()
            }
            val articleDataImages = articleData.filter { it is ArticleData.Image }
            // Images with no link are excluded here, because a null destination never equals
            // GALLERY.
            val galleryImages = articleDataImages.filter { (it as ArticleData.Image).link?.destination == Link.Destination.GALLERY }
            val filteredImages = filterVisibleImages(galleryImages)
            // The position is found after filtering, so it indexes the returned list. It is -1
            // when no remaining image's link id equals indexId.
            val initialPosition = filteredImages.indexOfFirst { (it as ArticleData.Image).link?.id == indexId }

            return ArticleGalleryResponse(filteredImages, initialPosition)
        } catch (e: Exception) {
            // Rethrowing keeps the failure visible to callers; the log only records it.
            Timber.d(e, "Error parsing article gallery")
            throw e
        }
    }

    fun mapArticleResponse(articleResponse: TrevorArticleResponse, config: ArticleConfig): ArticleResponse {
        try {
            val sources = ParserFactory
                .nodeSource()

            val nodes = insertHeadline(
                config,
                ParserFactory
                    .articleDataSource(config, articleResponse.shareUrl, articleResponse.allowAdvertising)
                    .articleDataList(buildNodeSources(articleResponse) + sources.nodeSources(articleResponse.body), articleResponse.relations, articleResponse.id),
                articleResponse
            ) + addRelatedStories(config, articleResponse) + addRelatedTopics(config, articleResponse) + addCopyright(articleResponse)
            return ArticleResponse(nodes, TrevorMapperUtil.buildMetadata(articleResponse))
        } catch (e: Exception) {
            Timber.d(e, "Error parsing article")
            throw e
        }
    }

    private fun buildNodeSources(articleResponse: TrevorArticleResponse): List<NodeSource> {
        // listOfNotNull yields zero or one source. It is empty when the format is neither audio
        // nor video, or when no primary item is found.
        return listOfNotNull(
            when ((articleResponse.format)) {
                "bbc.mobile.news.format.audio" -> TrevorMapperUtil.primaryAudio(articleResponse)?.let { NodeSource.Audio(it.id) }
                "bbc.mobile.news.format.video" -> TrevorMapperUtil.primaryVideo(articleResponse)?.let { NodeSource.Video(it.id) }
                else -> null
            }
        )
    }

    private fun filterVisibleImages(imagesWithPositions: List<ArticleData>): List<ArticleData> {
        return imagesWithPositions
            .filter { (it as ArticleData.Image).source.height?.toInt() ?: 0 > Constants.MIN_DIVIDER_HEIGHT }
            .filter { !(it as ArticleData.Image).source.url.contains("grey_line") }
    }
}
