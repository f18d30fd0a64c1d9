/*
 * An image to load by URL, with optional sizing and circular-crop flags.
 */
package uk.co.quarator.cubit.adapter

data class Image(
        val url: String,
        val expectsWidth: Boolean = false,
        val aspectRatio: Float? = null,
        val circular: Boolean = false
)
