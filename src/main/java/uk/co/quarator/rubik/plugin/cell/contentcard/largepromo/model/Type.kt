/*
 * Visual variants of a large promo card, derived from its badges.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.largepromo.model

enum class Type {
    AUDIO, VIDEO, BOLD
}
