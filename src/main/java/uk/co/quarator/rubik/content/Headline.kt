/*
 * The headline at the top of an article, with an optional topic, byline, language and read time.
 * Byline's external and link default to null, so a byline can be built from name, image and
 * purpose alone.
 */
package uk.co.quarator.rubik.content

import uk.co.quarator.rubik.content.link.Link

data class Headline(
    val text: String,
    val lastUpdated: Long?,
    val topic: Topic?,
    val byline: Byline?,
    val languageCode: String?,
    val readTimeMinutes: Long?
) : Content

data class Topic(val text: String, val link: Link?)

data class Byline(
    val name: String?,
    val image: Image?,
    val purpose: String?,
    val external: Boolean? = null,
    val link: Link? = null
)
