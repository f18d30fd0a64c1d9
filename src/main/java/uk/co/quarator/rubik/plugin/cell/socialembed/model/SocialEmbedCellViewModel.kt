/*
 * Holds the state of one embed cell: nullable HTML and id, a source url, and the error message to
 * show.
 */
package uk.co.quarator.rubik.plugin.cell.socialembed.model

import uk.co.quarator.rubik.plugin.cell.CellViewModel

data class SocialEmbedCellViewModel(
    val embedHtml: String?,
    val id: String?,
    val url: String,
    val errorText: String
) : CellViewModel()
