/*
 * Picks the badge styling that the presenter applies.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.imageledpromo.model

enum class Type { BOLD, GALLERY }
