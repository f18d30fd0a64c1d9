package uk.co.quarator.nswapps.presmapping.appcore

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Advert
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Billboard
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Byline
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.CallToActionBanner
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Carousel
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ChipList
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.CollectionHeader
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ContentContainer
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ContentList
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Copyright
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.EventPromo
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.HeadToHeadCollection
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Headline
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.HierarchicalCollection
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ImageContainer
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Media
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.RelatedTopic
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SectionHeader
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SectionTitle
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SimpleCollection
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SimplePromoGrid
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SocialEmbed
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.StoryPromo
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TextContainer
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Timestamp
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TimestampByline
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TopicButton
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TopicContainer
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TopicHeader
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TopicUpsell
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.VideoPortraitStory
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.WeatherPromoSummary
import uk.co.quarator.nswapps.presmapping.appcore.items.AdvertMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.BillboardMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.BylineMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.CallToActionMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.CarouselMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.ContentContainerMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.CopyrightMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.EventBlockMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.HeadToHeadCollectionMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.HeadlineMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.HierarchicalAndSimpleCollectionMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.ImageContainerMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.MediaMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.RichTextListMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.SectionHeaderMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.StoryPromoMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.TextContainerMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.TimestampContainerMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.TopicContainerMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.TopicHeaderMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.WeatherSliceMapper

/**
 * The class stores nothing but the mapping context and records nothing about earlier calls. Facts
 * that depend on an item's position arrive as parameters instead, so the caller must work out
 * isFirstItem, previousItemIsHeader and hasFirstDivider for each item from its place in the
 * sequence.
 */
class ContentItemMapper(
    private val mappingContext: MappingContext
) {

    @Throws(ModelToAppCoreMappingException::class)
    fun map(
        input: ContentItem,
        isFirstItem: Boolean,
        previousItemIsHeader: Boolean,
        hasFirstDivider: Boolean,
        onError: ((String) -> Unit)?
    ): List<Content> {
        // This when is an expression with no else branch, so the compiler requires it to cover
        // every subtype of ContentItem. A new item type therefore needs its own branch here, even
        // if that branch only returns emptyList. ChipList, RelatedTopic, SectionTitle,
        // SocialEmbed, TimestampByline, TopicButton, TopicUpsell and VideoPortraitStory all return
        // emptyList and render nothing. CollectionHeader and SectionHeader share
        // SectionHeaderMapper. HierarchicalCollection, SimpleCollection and SimplePromoGrid share
        // HierarchicalAndSimpleCollectionMapper, which is called with different argument sets.
        return when (input) {
            is Billboard -> BillboardMapper(mappingContext).map(
                input = input,
                isFirstItem = isFirstItem
            )
            is Byline -> BylineMapper(mappingContext).map(input)
            is CallToActionBanner -> CallToActionMapper(mappingContext).map(input)
            is Carousel -> CarouselMapper(mappingContext).map(
                input = input,
                previousItemIsHeader = previousItemIsHeader
            )
            is ChipList -> emptyList()
            is CollectionHeader -> SectionHeaderMapper(mappingContext).map(input)
            is ContentList -> RichTextListMapper(mappingContext).map(input)
            is Copyright -> CopyrightMapper().map(input)
            is EventPromo -> EventBlockMapper(mappingContext).map(input)
            is Headline -> HeadlineMapper(mappingContext).map(
                input = input,
                isFirstItem = isFirstItem
            )
            is HierarchicalCollection -> HierarchicalAndSimpleCollectionMapper(mappingContext).map(
                input = input,
                isFirstItem = isFirstItem,
                previousItemIsHeader = previousItemIsHeader
            )
            is ImageContainer -> ImageContainerMapper(mappingContext).map(input)
            is Media -> MediaMapper(mappingContext).map(
                input = input,
                onError = onError
            )
            is RelatedTopic -> emptyList()
            is SectionHeader -> SectionHeaderMapper(mappingContext).map(input)
            is SectionTitle -> emptyList()
            is SimpleCollection -> HierarchicalAndSimpleCollectionMapper(mappingContext).map(
                input = input,
                isFirstItem = isFirstItem,
                previousItemIsHeader = previousItemIsHeader,
                hasFirstDivider = hasFirstDivider
            )
            is SimplePromoGrid -> HierarchicalAndSimpleCollectionMapper(mappingContext).map(
                input = input,
                isFirstItem = isFirstItem,
                previousItemIsHeader = previousItemIsHeader,
                hasFirstDivider = hasFirstDivider
            )
            is SocialEmbed -> emptyList()
            is StoryPromo -> StoryPromoMapper(mappingContext).map(input)
            is TextContainer -> TextContainerMapper(mappingContext).map(input)
            is Timestamp -> TimestampContainerMapper(mappingContext).map(input)
            is TimestampByline -> emptyList()
            is TopicButton -> emptyList()
            is TopicContainer -> TopicContainerMapper(mappingContext).map(input)
            is TopicUpsell -> emptyList()
            is VideoPortraitStory -> emptyList()
            is WeatherPromoSummary -> WeatherSliceMapper(mappingContext).map(input)
            is HeadToHeadCollection -> HeadToHeadCollectionMapper(mappingContext).map(input)
            is Advert -> AdvertMapper(mappingContext).map(input)
            is ContentContainer -> ContentContainerMapper(mappingContext).map(input)
            is TopicHeader -> TopicHeaderMapper(mappingContext).map(input)
        }
    }
}
