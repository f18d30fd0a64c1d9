/*
 * Row model for styled text, optionally drawn with an underline background as a break.
 */
package uk.co.quarator.cubit.adapter.markup

import uk.co.quarator.cubit.adapter.Diffable

interface MarkupItem : Diffable {
    val text: CharSequence
    val includesBreak: Boolean
}
