/*
 * Promo cards that link to a story, with one data class per layout. Every card has text, a link,
 * an optional subtext, topic and image, badges, and a uasToken that defaults to null. The five
 * DatedPromoCard kinds add a language code and an optional update time. The classes differ only in
 * type, so a card's layout is fixed by the class chosen when it is built.
 */
package uk.co.quarator.rubik.content.promo

import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.Topic
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.link.Link

/**
 * A card that promotes a story and links to it.
 */
interface PromoCard : Content {
    val text: String
    /**
     * Required on every card, unlike subText, topic and image, which may all be null.
     */
    val link: Link
    val subText: String?
    val topic: Topic?
    val image: Image?
    val badges: List<Badge>
    /**
     * Defaults to null in every card class, so it can be left out when building any card.
     */
    val uasToken: String?
}

/**
 * A promo card that shows when its story was updated.
 */
interface DatedPromoCard : PromoCard {
    val languageCode: String
    /**
     * May be null even though languageCode is always required.
     */
    val updated: Long?
}

/**
 * Dated cards take languageCode and updated first, so their positional arguments do not line up
 * with the undated cards.
 */
data class LargePromoCard(
    override val languageCode: String,
    override val updated: Long?,
    override val text: String,
    override val link: Link,
    override val subText: String?,
    override val topic: Topic?,
    override val image: Image?,
    override val badges: List<Badge>,
    override val uasToken: String? = null
) : DatedPromoCard

data class SmallHorizontalPromoCard(
    override val languageCode: String,
    override val updated: Long?,
    override val text: String,
    override val link: Link,
    override val subText: String?,
    override val topic: Topic?,
    override val image: Image?,
    override val badges: List<Badge>,
    override val uasToken: String? = null
) : DatedPromoCard

data class SmallVerticalPromoCard(
    override val languageCode: String,
    override val updated: Long?,
    override val text: String,
    override val link: Link,
    override val subText: String?,
    override val topic: Topic?,
    override val image: Image?,
    override val badges: List<Badge>,
    override val uasToken: String? = null
) : DatedPromoCard

data class SmallCarouselPromoCard(
    override val languageCode: String,
    override val updated: Long?,
    override val text: String,
    override val link: Link,
    override val subText: String?,
    override val topic: Topic?,
    override val image: Image?,
    override val badges: List<Badge>,
    override val uasToken: String? = null
) : DatedPromoCard

/**
 * Has the same fields as the other dated cards; only its class marks it as a video package.
 */
data class VideoPackagePromoCard(
    override val languageCode: String,
    override val updated: Long?,
    override val text: String,
    override val link: Link,
    override val subText: String?,
    override val topic: Topic?,
    override val image: Image?,
    override val badges: List<Badge>,
    override val uasToken: String? = null
) : DatedPromoCard

/**
 * The undated cards start with text, and their image is nullable here as on every card.
 */
data class ImageLedPromoCard(
    override val text: String,
    override val link: Link,
    override val subText: String?,
    override val topic: Topic?,
    override val image: Image?,
    override val badges: List<Badge>,
    override val uasToken: String? = null
) : PromoCard

data class TextOnlyPromoCard(
    override val text: String,
    override val link: Link,
    override val subText: String?,
    override val topic: Topic?,
    override val image: Image?,
    override val badges: List<Badge>,
    override val uasToken: String? = null
) : PromoCard

data class GalleryPromoCard(
    override val text: String,
    override val link: Link,
    override val subText: String?,
    override val topic: Topic?,
    override val image: Image?,
    override val badges: List<Badge>,
    override val uasToken: String? = null
) : PromoCard

/**
 * Holds the full set of card fields, so a card of an unknown kind still has text and a link to
 * show.
 */
data class UnsupportedPromoCard(
    override val text: String,
    override val link: Link,
    override val subText: String?,
    override val topic: Topic?,
    override val image: Image?,
    override val badges: List<Badge>,
    override val uasToken: String? = null
) : PromoCard
