package uk.co.quarator.chrysalis.plugin.cell.model

/**
 * The contentDescription is read out for the image; null leaves it undescribed.
 */
data class Image(val url: String, val contentDescription: String?)
