/*
 * Marks a Diffable list item that supplies a title string to display.
 */
package uk.co.quarator.cubit.adapter.title

import uk.co.quarator.cubit.adapter.Diffable

interface TitleItem : Diffable {
    val titleName: String
}
