/*
 * Calls the section header presenter makes on its view: name and visibility.
 */
package uk.co.quarator.chrysalis.plugin.cell.sectionheader.viewholder

interface SectionHeaderView {

    fun setSectionName(name: String)

    fun setVisibility(visibility: Int)
}
