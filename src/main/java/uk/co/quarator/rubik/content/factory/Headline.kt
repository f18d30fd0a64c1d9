/*
 * Builds a Headline with placeholder defaults, so callers pass only the fields they care about.
 */
package uk.co.quarator.rubik.content.factory

import uk.co.quarator.rubik.content.Byline
import uk.co.quarator.rubik.content.Headline
import uk.co.quarator.rubik.content.Topic

/**
 * Arguments go to the Headline constructor by position, so this order must match its parameters;
 * lastUpdated defaults to 0 and each optional field to null.
 */
fun createHeadline(
        text: String = "Text",
        lastUpdated: Long = 0,
        topic: Topic? = null,
        byline: Byline? = null,
        languageCode: String? = null,
        readTimeMinutes: Long? = null
) = Headline(text, lastUpdated, topic, byline, languageCode, readTimeMinutes)
