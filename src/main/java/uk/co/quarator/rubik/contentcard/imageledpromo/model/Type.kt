/*
 * Lists the two image-led promo card variants: bold and gallery.
 */
package uk.co.quarator.rubik.contentcard.imageledpromo.model

enum class Type {
    BOLD,
    GALLERY
}
