/*
 * Plain data form of a section title. from builds one with no click intent by default, so that
 * title is not clickable.
 */
package uk.co.quarator.cubit.adapter.section

data class SimpleSectionTitleItem<Intent : Any>(
  override val titleName: String,
  override val clickIntent: Intent?
) : SectionTitleItem<Intent> {
  companion object {
    fun <Intent : Any> from(title: String, clickIntent: Intent? = null) =
      SimpleSectionTitleItem<Intent>(title, clickIntent)
  }
}
