/*
 * Immutable pairing of an action with its link payload; equality compares both.
 */
package uk.co.quarator.rubik.plugin.cell

import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.uiaction.Action

data class ItemClickIntent(val action: Action, val payload: Link)
