/*
 * Holds a headline as a Text span, with a topic and a read time in minutes, both optional.
 */
package uk.co.quarator.chrysalis.content.overview

import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Topic
import uk.co.quarator.rubik.content.span.Text

data class OverviewHeadlineCard(
    val text: Text,
    val topic: Topic?,
    val readTimeMinutes: Long?
) : Content
