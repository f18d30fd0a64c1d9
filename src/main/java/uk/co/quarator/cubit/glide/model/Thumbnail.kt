/*
 * Holds a mutable url; equality and hash follow its current value.
 */
package uk.co.quarator.cubit.glide.model

data class Thumbnail(
    var url: String
)
