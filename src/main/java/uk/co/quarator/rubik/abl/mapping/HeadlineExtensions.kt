/*
 * Maps an API headline to the content Headline, copying text, lastUpdated, languageCode and
 * readTimeMinutes as they are.
 */
package uk.co.quarator.rubik.abl.mapping

import uk.co.quarator.rubik.content.Headline

/**
 * Topic and byline are converted only when present; otherwise they stay null.
 */
internal fun uk.co.quarator.chrysalis.abl.model.Headline.toEntity() = Headline(text,
                                                          lastUpdated,
                                                          topic?.toEntity(),
                                                          byline?.toEntity(),
                                                          languageCode,
                                                          readTimeMinutes)
