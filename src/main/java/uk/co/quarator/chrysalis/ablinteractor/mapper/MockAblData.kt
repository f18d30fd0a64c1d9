/*
 * Defines fixed sample ABL model objects, built bottom-up so each value reuses earlier ones.
 * Destinations and a tracker form one shared link, which buttons, chips, headers, the topic and
 * the image embed. These parts feed a story promo, which fills a carousel and two billboards. All
 * values are top-level vals initialised in file order, so a value must be declared after anything
 * it references.
 */
package uk.co.quarator.chrysalis.ablinteractor.mapper

import uk.co.quarator.chrysalis.abl.model.AudioPresentation
import uk.co.quarator.chrysalis.abl.model.Badge
import uk.co.quarator.chrysalis.abl.model.Billboard
import uk.co.quarator.chrysalis.abl.model.Brand
import uk.co.quarator.chrysalis.abl.model.BreakingBadge
import uk.co.quarator.chrysalis.abl.model.CallToActionBanner
import uk.co.quarator.chrysalis.abl.model.Carousel
import uk.co.quarator.chrysalis.abl.model.Chip
import uk.co.quarator.chrysalis.abl.model.ChipList
import uk.co.quarator.chrysalis.abl.model.CollectionHeader
import uk.co.quarator.chrysalis.abl.model.Destination
import uk.co.quarator.chrysalis.abl.model.EmphasisSpan
import uk.co.quarator.chrysalis.abl.model.ExactWidth
import uk.co.quarator.chrysalis.abl.model.Image
import uk.co.quarator.chrysalis.abl.model.ImageMetadata
import uk.co.quarator.chrysalis.abl.model.ImageSource
import uk.co.quarator.chrysalis.abl.model.Link
import uk.co.quarator.chrysalis.abl.model.LinkButton
import uk.co.quarator.chrysalis.abl.model.LiveBadge
import uk.co.quarator.chrysalis.abl.model.NoPaddingCarouselPresentation
import uk.co.quarator.chrysalis.abl.model.SectionHeader
import uk.co.quarator.chrysalis.abl.model.SectionHeaderStyle
import uk.co.quarator.chrysalis.abl.model.StoryPromo
import uk.co.quarator.chrysalis.abl.model.Text
import uk.co.quarator.chrysalis.abl.model.Topic
import uk.co.quarator.chrysalis.abl.model.TrackedEvent
import uk.co.quarator.chrysalis.abl.model.Tracker
import uk.co.quarator.chrysalis.abl.model.VideoPresentation

/**
 * Compile-time constant passed to the story promo after its uasToken argument, so every use gets
 * the same fixed value.
 */
const val MOCK_EPOCH = 1661423835843

/**
 * ABL-format destination with video presentation; the URL's page parameter is URL-encoded, so %2F
 * stands for '/', and it matches the identifier path without the leading /sport segment.
 */
val mockAblDestination1 = Destination(
  sourceFormat = Destination.SourceFormat.ABL,
  url = "https://news-app.api.example/fd/preview/abl?clientName=Chrysalis&clientVersion=pre-1&fablPreview=true&page=av%2Ffootball%2F56183688&service=sport&type=videowall",
  identifier = "/sport/av/football/56183688",
  presentation = VideoPresentation
)

/**
 * Differs from the first destination in source format, presentation and an identifier whose number
 * extends the first's, so the two are easy to tell apart.
 */
val mockAblDestination2 = Destination(
  sourceFormat = Destination.SourceFormat.APP_ACTION,
  url = "https://news-app.api.example/fd/",
  identifier = "/sport/av/football/561836882",
  presentation = AudioPresentation
)

val mockAblDestinations: List<Destination> = listOf(
  mockAblDestination1,
  mockAblDestination2
)

/**
 * The name entry joins page_title, a fixed "page" segment and countername with "::".
 */
val mockAblAtiTrackerPayload: Map<String, String> = mapOf(
  "page_title" to "discovery",
  "bbc_content_type" to "index",
  "bbc_producer" to "NEWS",
  "countername" to "news.discovery.page",
  "name" to "discovery::page::news.discovery.page"
)

/**
 * Tracker type string comes first and the payload second; this single tracker list is shared by
 * the link and both tracked events.
 */
val mockAblAtiTracker: Tracker = Tracker("ati_v2", mockAblAtiTrackerPayload)

val mockAblTrackers: List<Tracker> = listOf(mockAblAtiTracker)

/**
 * One link instance is reused by the collection header, buttons, chips, section header, topic,
 * image and story promo, so all of them carry the same two destinations and tracker.
 */
val mockAblLink = Link(
  destinations = mockAblDestinations,
  trackers = mockAblTrackers
)

val mockAblCollectionHeader = CollectionHeader(
  text = "CollectionHeader text",
  link = mockAblLink
)

val mockAblLinkButton1 = LinkButton(
  title = "LinkButton1 title",
  link = mockAblLink
)

val mockAblLinkButton2 = LinkButton(
  title = "LinkButton2 title",
  link = mockAblLink
)

val mockAblLinkButtons: List<LinkButton> = listOf(mockAblLinkButton1, mockAblLinkButton2)

val mockAblCallToActionBanner = CallToActionBanner(
  title = "CallToActionBanner title",
  buttons = mockAblLinkButtons,
  subtitle = "CallToActionBanner subtitle"
)

val mockAblChip1 = Chip(
  title = "Chip1 title",
  link = mockAblLink
)

val mockAblChip2 = Chip(
  title = "Chip2 title",
  link = mockAblLink
)

val mockAblChipList = ChipList(listOf(mockAblChip1, mockAblChip2))

val mockAblTrackedEvent1 = TrackedEvent(
  event = "mockAblTrackedEvent1 event",
  trackers = mockAblTrackers
)

val mockAblTrackedEvent2 = TrackedEvent(
  event = "mockAblTrackedEvent2 event",
  trackers = mockAblTrackers
)

val mockAblTrackedEvents: List<TrackedEvent> = listOf(mockAblTrackedEvent1, mockAblTrackedEvent2)

val mockAblSectionHeader = SectionHeader(
  "mockAblSectionHeader text",
  mockAblLink,
  SectionHeaderStyle.SMALL
)

val mockAblTopic = Topic("mockAblTopic text", mockAblLink, "mockAblTopic guid")

/**
 * Two emphasis spans, each with a kind name and two integer bounds over the text; the two ranges
 * do not overlap.
 */
val mockAblText = Text(
  "mockAblText text",
  listOf(EmphasisSpan("bold", 0, 4), EmphasisSpan("italic", 5, 7))
)

/**
 * The image parts are private, so code outside this file can reach them only through mockAblImage.
 */
private val source = ImageSource(
  "mockAblImage source url",
  ExactWidth("mockAblImage sizing token"),
  1.2f
)

/**
 * The fourth argument reuses mockAblText, so the image metadata also carries its emphasis spans.
 */
private val metadata = ImageMetadata(
  "mockAblImage altText",
  "mockAblImage caption",
  "mockAblImage copyrightText",
  mockAblText
)

val mockAblImage = Image(source, mockAblLink, metadata)

/**
 * Both badges share this brand; LiveBadge takes its text first, while BreakingBadge takes the
 * brand first.
 */
private val brand = Brand.NEWS

val mockAblLiveBadge = LiveBadge("mockAblLiveBadge text", brand)

val mockAblBreakingBadge = BreakingBadge(brand, "mockAblBreakingBadge text")

/**
 * Uses the large promo card style, so toCompactModeResponse would switch it to the small
 * horizontal style. It carries both badges plus the shared topic, image and link.
 */
val mockAblStoryPromo = StoryPromo(
  StoryPromo.Style.LARGE_PROMO_CARD,
  "en",
  "mockAblStoryPromo text",
  mockAblLink,
  "mockAblStoryPromo subText",
  "mockAblStoryPromo uasToken",
  MOCK_EPOCH,
  mockAblTopic,
  mockAblImage,
  listOf<Badge>(mockAblLiveBadge, mockAblBreakingBadge)
)

/**
 * Holds the same promo instance twice and passes the size value, presentation, boolean flag,
 * tracked events and section header by position.
 */
val mockAblCarousel = Carousel(
  listOf(mockAblStoryPromo, mockAblStoryPromo),
  4.0f,
  NoPaddingCarouselPresentation,
  false,
  mockAblTrackedEvents,
  mockAblSectionHeader
)

/**
 * The one-item and two-item billboards are built from the same promo instance.
 */
val mockAblBillboardWith1Item = Billboard(listOf(mockAblStoryPromo))

val mockAblBillboardWith2Items = Billboard(listOf(mockAblStoryPromo, mockAblStoryPromo))
