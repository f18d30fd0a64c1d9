/*
 * Seven data classes with the same ten fields, each a DatedPromoCard; the type alone tells them
 * apart. isRead defaults to false, so a card can be built without read state and marked later with
 * copy(isRead = true), which keeps every other field. Equality and hashing include isRead, so a
 * read and an unread card of the same story are unequal.
 */
package uk.co.quarator.chrysalis.content.promo

import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.Topic
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.promo.DatedPromoCard

/**
 * The chrysalis promo cards: the rubik card fields plus whether the user has read the story.
 */
data class EmphasizedPromoCard(
    override val languageCode: String,
    override val updated: Long?,
    override val text: String,
    override val link: Link,
    override val subText: String?,
    override val topic: Topic?,
    override val image: Image?,
    override val badges: List<Badge>,
    override val uasToken: String?,
    val isRead: Boolean = false
) : DatedPromoCard

/**
 * Same fields and isRead default as EmphasizedPromoCard; only the class differs.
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
    override val uasToken: String?,
    val isRead: Boolean = false
) : DatedPromoCard

data class MostReadPromoCard(
    override val languageCode: String,
    override val updated: Long?,
    override val text: String,
    override val link: Link,
    override val subText: String?,
    override val topic: Topic?,
    override val image: Image?,
    override val badges: List<Badge>,
    override val uasToken: String?,
    val isRead: Boolean = false
) : DatedPromoCard

/**
 * updated, subText, topic, image and uasToken may be null; badges can be empty but not null.
 */
data class PortraitPromoCard(
    override val languageCode: String,
    override val updated: Long?,
    override val text: String,
    override val link: Link,
    override val subText: String?,
    override val topic: Topic?,
    override val image: Image?,
    override val badges: List<Badge>,
    override val uasToken: String?,
    val isRead: Boolean = false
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
    override val uasToken: String?,
    val isRead: Boolean = false
) : DatedPromoCard

/**
 * As with the others, equality compares all ten fields, the badge list element by element.
 */
data class SmallVerticalPromoCard(
    override val languageCode: String,
    override val updated: Long?,
    override val text: String,
    override val link: Link,
    override val subText: String?,
    override val topic: Topic?,
    override val image: Image?,
    override val badges: List<Badge>,
    override val uasToken: String?,
    val isRead: Boolean = false
) : DatedPromoCard

/**
 * isRead is the only field not required by DatedPromoCard.
 */
data class SquarePromoCard(
    override val languageCode: String,
    override val updated: Long?,
    override val text: String,
    override val link: Link,
    override val subText: String?,
    override val topic: Topic?,
    override val image: Image?,
    override val badges: List<Badge>,
    override val uasToken: String?,
    val isRead: Boolean = false
) : DatedPromoCard
