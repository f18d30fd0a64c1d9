/*
 * Lists the three layout kinds that a vertical promo can resolve to.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.verticalpromo.model

enum class Type {
    AUDIO, VIDEO, BOLD
}
