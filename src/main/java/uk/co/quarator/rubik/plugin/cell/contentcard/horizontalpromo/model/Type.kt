/*
 * Lists the layouts a horizontal promo view model can take.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.horizontalpromo.model

enum class Type {
    AUDIO, VIDEO, BOLD
}
