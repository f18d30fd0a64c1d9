/*
 * Two constants that tell audio media apart from video media.
 */
package uk.co.quarator.rubik.content

enum class AVType {
    AUDIO,
    VIDEO;
}
