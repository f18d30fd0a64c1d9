/*
 * Content whose byline, language code and last-updated value may each be null.
 */
package uk.co.quarator.chrysalis.content.overview

import uk.co.quarator.rubik.content.Byline
import uk.co.quarator.rubik.content.Content

data class TimestampBylineCard(val byline: Byline?, val languageCode: String?, val lastUpdated: Long?) : Content
