/*
 * Builds the Gson deserialiser that turns a ContentResponse JSON document into model objects and
 * picks a concrete class for each polymorphic value. Three RuntimeTypeAdapterFactory instances map
 * a "type" label to a subclass of Badge, ContentItem or Span. Three hand-written JsonDeserializer
 * classes in this package do the same for ImageSizingMethod, Presentation and
 * CarouselPresentation. createDeserializer registers all six on one GsonBuilder, so any value
 * declared as one of those base types is routed through its mapper wherever it sits in the
 * response tree.
 */
package uk.co.quarator.rubik.ablinteractor.serialization

import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapterFactory
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.deserialiser.gson.GsonDeserialiser
import uk.co.quarator.chrysalis.abl.model.AudioBadge
import uk.co.quarator.chrysalis.abl.model.Badge
import uk.co.quarator.chrysalis.abl.model.CallToActionBanner
import uk.co.quarator.chrysalis.abl.model.Carousel
import uk.co.quarator.chrysalis.abl.model.CarouselPresentation
import uk.co.quarator.chrysalis.abl.model.ChipList
import uk.co.quarator.chrysalis.abl.model.CollectionHeader
import uk.co.quarator.chrysalis.abl.model.ContentItem
import uk.co.quarator.chrysalis.abl.model.ContentList
import uk.co.quarator.chrysalis.abl.model.ContentResponse
import uk.co.quarator.chrysalis.abl.model.Copyright
import uk.co.quarator.chrysalis.abl.model.EmphasisSpan
import uk.co.quarator.chrysalis.abl.model.GalleryBadge
import uk.co.quarator.chrysalis.abl.model.Headline
import uk.co.quarator.chrysalis.abl.model.HierarchicalCollection
import uk.co.quarator.chrysalis.abl.model.Image
import uk.co.quarator.chrysalis.abl.model.ImageSizingMethod
import uk.co.quarator.chrysalis.abl.model.LinkSpan
import uk.co.quarator.chrysalis.abl.model.LiveBadge
import uk.co.quarator.chrysalis.abl.model.Markup
import uk.co.quarator.chrysalis.abl.model.Media
import uk.co.quarator.chrysalis.abl.model.OrderedBadge
import uk.co.quarator.chrysalis.abl.model.OverviewHeadlineCard
import uk.co.quarator.chrysalis.abl.model.OverviewImageCard
import uk.co.quarator.chrysalis.abl.model.OverviewTextCard
import uk.co.quarator.chrysalis.abl.model.PostHeading
import uk.co.quarator.chrysalis.abl.model.Presentation
import uk.co.quarator.chrysalis.abl.model.Quote
import uk.co.quarator.chrysalis.abl.model.RelatedTopic
import uk.co.quarator.chrysalis.abl.model.SectionHeader
import uk.co.quarator.chrysalis.abl.model.SectionTitle
import uk.co.quarator.chrysalis.abl.model.SimpleCollection
import uk.co.quarator.chrysalis.abl.model.SimplePromoGrid
import uk.co.quarator.chrysalis.abl.model.SocialEmbed
import uk.co.quarator.chrysalis.abl.model.Span
import uk.co.quarator.chrysalis.abl.model.StoryPromo
import uk.co.quarator.chrysalis.abl.model.TextContainer
import uk.co.quarator.chrysalis.abl.model.TimestampByline
import uk.co.quarator.chrysalis.abl.model.TopicButton
import uk.co.quarator.chrysalis.abl.model.TopicUpsell
import uk.co.quarator.chrysalis.abl.model.VideoBadge
import uk.co.quarator.chrysalis.abl.model.VideoPackage
import uk.co.quarator.chrysalis.abl.model.VideoPortraitStory
import uk.co.quarator.chrysalis.abl.model.WeatherPromoSummary

/**
 * Holds no state: each factory function builds a new factory on every call, and nothing is cached
 * between calls to createDeserializer.
 */
object AblDeserializers {

    /**
     * Maps a Badge object's "type" value to its subclass, matching labels exactly and
     * case-sensitively, so {"type":"LIVE"} yields LiveBadge, while "live" matches nothing and the
     * parse fails with a JsonParseException. Registering the same class or label twice makes
     * registerSubtype throw IllegalArgumentException as soon as this function runs.
     */
    private fun badgeAdapterFactory(): TypeAdapterFactory =
        RuntimeTypeAdapterFactory.of(Badge::class.java, "type")
            .registerSubtype(VideoBadge::class.java, "VIDEO")
            .registerSubtype(AudioBadge::class.java, "AUDIO")
            .registerSubtype(GalleryBadge::class.java, "GALLERY")
            .registerSubtype(LiveBadge::class.java, "LIVE")
            .registerSubtype(OrderedBadge::class.java, "ORDERED")

    /**
     * Applies only where the declared type is exactly ContentItem, so a field typed as a concrete
     * subclass is read without any label check. Labels must match as written: TextContainer needs
     * "textContainer" with a lowercase first letter, while every other label here starts in
     * uppercase. WeatherPromoSummary's label comes from the class's simple name, so renaming that
     * class changes the JSON value it accepts. An unregistered label fails the whole parse.
     */
    private fun contentItemAdapterFactory(): TypeAdapterFactory =
        RuntimeTypeAdapterFactory.of(ContentItem::class.java, "type")
            .registerSubtype(StoryPromo::class.java, "StoryPromo")
            .registerSubtype(SectionHeader::class.java, "SectionHeader")
            .registerSubtype(Carousel::class.java, "Carousel")
            .registerSubtype(ContentList::class.java, "ContentList")
            .registerSubtype(Copyright::class.java, "Copyright")
            .registerSubtype(Headline::class.java, "Headline")
            .registerSubtype(Image::class.java, "Image")
            .registerSubtype(Markup::class.java, "Markup")
            .registerSubtype(Media::class.java, "Media")
            .registerSubtype(Quote::class.java, "Quote")
            .registerSubtype(RelatedTopic::class.java, "RelatedTopic")
            .registerSubtype(SectionTitle::class.java, "SectionTitle")
            .registerSubtype(SocialEmbed::class.java, "SocialEmbed")
            .registerSubtype(VideoPackage::class.java, "VideoPackage")
            .registerSubtype(VideoPortraitStory::class.java, "VideoPortraitStory")
            .registerSubtype(WeatherPromoSummary::class.java, WeatherPromoSummary::class.java.simpleName)
            .registerSubtype(CallToActionBanner::class.java, "CallToActionBanner")
            .registerSubtype(ChipList::class.java, "ChipList")
            .registerSubtype(CollectionHeader::class.java, "CollectionHeader")
            .registerSubtype(HierarchicalCollection::class.java, "HierarchicalCollection")
            .registerSubtype(OverviewHeadlineCard::class.java, "OverviewHeadlineCard")
            .registerSubtype(OverviewImageCard::class.java, "OverviewImageCard")
            .registerSubtype(OverviewTextCard::class.java, "OverviewTextCard")
            .registerSubtype(PostHeading::class.java, "PostHeading")
            .registerSubtype(SimpleCollection::class.java, "SimpleCollection")
            .registerSubtype(SimplePromoGrid::class.java, "SimplePromoGrid")
            .registerSubtype(TextContainer::class.java, "textContainer")
            .registerSubtype(TimestampByline::class.java, "TimestampByline")
            .registerSubtype(TopicButton::class.java, "TopicButton")
            .registerSubtype(TopicUpsell::class.java, "TopicUpsell")

    /**
     * A span's "type" value names its subclass, as the spans of a Text carry it.
     */
    private fun spanAdapterFactory(): TypeAdapterFactory =
        RuntimeTypeAdapterFactory.of(Span::class.java, "type")
            .registerSubtype(EmphasisSpan::class.java, "emphasis")
            .registerSubtype(LinkSpan::class.java, "link")

    /**
     * Each call builds its own factories and Gson instance and shares nothing with earlier calls.
     */
    fun createDeserializer(): Repository.Deserialiser<ContentResponse> {
        // Each of the six registrations covers a different base type, so their order does not
        // change which one handles a value. registerTypeAdapter matches only the exact declared
        // class, so the hand-written deserializers can pass a concrete subclass back to the
        // context without calling themselves again.
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(contentItemAdapterFactory())
            .registerTypeAdapter(ImageSizingMethod::class.java, ImageSizingDeserializer())
            .registerTypeAdapter(Presentation::class.java, PresentationDeserializer())
            .registerTypeAdapter(CarouselPresentation::class.java, CarouselPresentationDeserializer())
            .registerTypeAdapterFactory(badgeAdapterFactory())
            .registerTypeAdapterFactory(spanAdapterFactory())
            .create()

        // ContentResponse is the root class Gson reads into, and the registered mappers apply to
        // matching values nested anywhere beneath it.
        return GsonDeserialiser<ContentResponse>(gson, ContentResponse::class.java)
    }
}
