/*
 * Lists the three horizontal promo card variants: audio, video and bold.
 */
package uk.co.quarator.rubik.contentcard.horizontalpromo.model

enum class Type {
    AUDIO,
    VIDEO,
    BOLD
}
