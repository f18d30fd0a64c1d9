/*
 * Serializable singleton ContentItem with no fields; all references share one instance.
 */
package uk.co.quarator.chrysalis.abl.model

import kotlinx.serialization.Serializable

@Serializable
data object UnrecognisedContentItem : ContentItem
