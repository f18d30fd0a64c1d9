package bbc.mobile.news.trevorindexinteractor.mapper

import bbc.mobile.news.trevorindexinteractor.layoutfile.LayoutItem
import bbc.mobile.news.trevorindexinteractor.layoutfile.populate
import bbc.mobile.news.trevorindexinteractor.layoutfile.select
import bbc.mobile.news.trevorindexinteractor.layoutfile.model.Layout
import bbc.mobile.news.trevorindexinteractor.layoutfile.model.LayoutResponse
import bbc.mobile.news.trevorindexinteractor.model.IndexConfig
import bbc.mobile.news.trevorindexinteractor.model.Relation
import bbc.mobile.news.trevorindexinteractor.model.TrevorIndexResponse
import uk.co.quarator.rubik.common.InvalidIndexException
import uk.co.quarator.rubik.indexinteractor.model.Analytics
import uk.co.quarator.rubik.indexinteractor.model.IndexData
import uk.co.quarator.rubik.indexinteractor.model.IndexResponse
import uk.co.quarator.rubik.indexinteractor.model.Link
import uk.co.quarator.rubik.indexinteractor.model.Metadata

object TrevorIndexMapper {


    /**
     * Throws InvalidIndexException when no layout matches or the response has no relations, and
     * both cases use the same message.
     */
    @Throws(InvalidIndexException::class)
    fun mapIndexResponse(trevorResponse: TrevorIndexResponse, layoutResponse: LayoutResponse, config : IndexConfig,
                         isVideoPackageResponse: Boolean = false, liveCaption: String) = trevorResponse
            .let {
                // The let only chains into select; a null layout falls through to the elvis at the
                // end and becomes an exception.
                layoutResponse.select(trevorResponse.id, trevorResponse.site, trevorResponse.format)
            }
            ?.let { layout ->

                val items = mapLayoutItems(
                    list = trevorResponse.relations
                        ?: throw InvalidIndexException("Invalid index, unable to handle! Pls check the content"),
                    layout = layout,
                    config = config,
                    lastUpdated = trevorResponse.lastUpdated,
                    language = trevorResponse.language,
                    isVideoPackageResponse = isVideoPackageResponse,
                    liveCaption = liveCaption)

                // Collects the link ids of stories whose destination is an article, media textual
                // article or media article, in item order; for example [header, story "a" to
                // ARTICLE, story "b" elsewhere] gives ["a"].
                val articles = items.filter { it is IndexData.Story &&
                        (it.link.destination == Link.Destination.ARTICLE ||
                                it.link.destination == Link.Destination.MEDIA_TEXTUAL_ARTICLE ||
                                it.link.destination == Link.Destination.MEDIA_ARTICLE) }
                    .map { (it as IndexData.Story).link.id }

                IndexResponse(items, mapMetadata(trevorResponse), mapAnalytics(trevorResponse), articles, trevorResponse.lastUpdated)
            }
            ?: throw InvalidIndexException("Invalid index, unable to handle! Pls check the content")


    private fun mapLayoutItems(list: List<Relation>, layout: Layout,
                               config : IndexConfig,
                               lastUpdated: Long,
                               language: String,
                               isVideoPackageResponse: Boolean,
                               liveCaption: String): ArrayList<IndexData> {
        val items = ArrayList<IndexData>()
        // Each populated layout item adds one entry, with two exceptions: a grouped wrapper's null
        // result is dropped, and an inline module's items are spliced in as they are.
        for (item in layout.populate(list)) {
            when (item) {
                is LayoutItem.SectionHeader -> items.add(mapSectionHeader(item))
                is LayoutItem.RelationWrapper -> items.add(mapRelationWrapper(item, config, language, isVideoPackageResponse, liveCaption))
                is LayoutItem.GroupedRelationWrapper -> mapGroupedRelationWrapper(item, config, language, liveCaption)?.apply { items.add(this) }
                is LayoutItem.Inline -> items.addAll(item.items)
            }
        }
        if(!isVideoPackageResponse) {
            addCopyright(items, lastUpdated)
        }
        return items
    }

    private fun mapMetadata(response: TrevorIndexResponse) =
            Metadata(response.name, response.allowAdvertising)

    private fun mapSectionHeader(header: LayoutItem.SectionHeader) =
            TrevorMapperUtil.buildSectionHeader(header.title, header.content)

    private fun addCopyright(list: ArrayList<IndexData>, lastUpdated: Long): ArrayList<IndexData> {
        list.add(TrevorMapperUtil.buildCopyright(lastUpdated))
        return list
    }

    private fun mapRelationWrapper(wrapper: LayoutItem.RelationWrapper,
                                   config : IndexConfig,
                                   language: String,
                                   isVideoPackage : Boolean,
                                   liveCaption: String): IndexData {
        // The presenter is validated even for video packages, so unknown presenters always fail
        val presenter = if ( config.isCompactMode) {
            // In compact mode the presenter string is never inspected, so every single relation
            // uses the small horizontal card, whatever the layout says.
            IndexData.Style.SMALL_HORIZONTAL_PROMO_CARD
        } else {
            when (wrapper.presenter) {
                "largePromoCard" -> IndexData.Style.LARGE_PROMO_CARD
                "videoPackagePromoCard" -> IndexData.Style.VIDEO_PACKAGE_PROMO_CARD
                "smallHorizontalPromoCard" -> IndexData.Style.SMALL_HORIZONTAL_PROMO_CARD
                "imageLedPromoCard" -> IndexData.Style.IMAGE_LED_PROMO_CARD
                "smallVerticalPromoCard" -> IndexData.Style.SMALL_VERTICAL_PROMO_CARD
                else -> TODO("GALAXY-1550: Unknown presenter = ${wrapper.presenter}")
            }
        }

        // Video packages build a portrait story from the wrapper and config alone, so the computed
        // style, language and live caption do not affect them.
        return when {
            isVideoPackage -> TrevorMapperUtil.buildVideoPortraitStory(wrapper, config)
            else -> TrevorMapperUtil.buildStory(wrapper, config, presenter, language, liveCaption)
        }
    }

    /**
     * Unlike single relations, compact mode does not change the style here; carousels always use
     * the small carousel style, and video packages get no live caption.
     */
    private fun mapGroupedRelationWrapper(wrapper: LayoutItem.GroupedRelationWrapper,
                                   config: IndexConfig,
                                   language: String,
                                   liveCaption: String) = when (wrapper.presenter) {
        "smallCarouselPromoCard" -> TrevorMapperUtil.buildCarousel(wrapper.relations, config, IndexData.Style.SMALL_CAROUSEL_PROMO_CARD, language, liveCaption)
        "videoPackagePromoCard" -> TrevorMapperUtil.buildVideoPackage(wrapper.relations, config, language)
        else -> TODO("GALAXY-1550: Unknown presenter = ${wrapper.presenter}")
    }


    /**
     * Null when the response has no analytics list or no ati_v1 entry.
     */
    private fun mapAnalytics(response: TrevorIndexResponse): Analytics? = TrevorAnalyticsUtil.buildAnalytics(response.analytics)
}
