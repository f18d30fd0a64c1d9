/*
 * A Badge carrying a brand and a text; equality compares both.
 */
package uk.co.quarator.chrysalis.content.badge

import uk.co.quarator.rubik.content.badge.Badge

data class BreakingBadge(override val brand: String, val text: String) : Badge
