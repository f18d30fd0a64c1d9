/*
 * Contract for a diffable list row that carries a title and an optional click intent.
 */
package uk.co.quarator.cubit.adapter.section

import uk.co.quarator.cubit.adapter.Diffable

interface SectionTitleItem<out Intent> : Diffable {
  val clickIntent: Intent?
  val titleName: String
}
