/*
 * Error passed to Glide when the view capture produces no bitmap.
 */
package uk.co.quarator.cubit.glide

class GlideViewCaptureException(message: String) : Exception(message)
