package uk.co.quarator.rubik.mediaplayer

/**
 * autoPlay: media starts by itself when it comes into view. hasDuration: play requests carry the
 * item's duration.
 */
data class MediaPlayerOption(val autoPlay: Boolean, val hasDuration: Boolean = false)
