/*
 * Holds the text of a live badge drawn on a promo card.
 */
package uk.co.quarator.chrysalis.plugin.cell.model

data class LiveBadge(val text: String)
