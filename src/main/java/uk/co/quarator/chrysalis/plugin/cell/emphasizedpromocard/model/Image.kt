/*
 * A card image with its url, a circular flag and an optional content description.
 */
package uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model

data class Image(val url: String, val circular: Boolean, val contentDescription: String?)
