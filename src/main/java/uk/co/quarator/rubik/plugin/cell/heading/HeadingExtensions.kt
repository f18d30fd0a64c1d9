/*
 * Maps a SectionTitle to a HeadingCellViewModel whose text is a localized string chosen by its
 * section.
 */
package uk.co.quarator.rubik.plugin.cell.heading

import android.content.Context

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.content.SectionTitle
import uk.co.quarator.rubik.plugin.cell.heading.model.HeadingCellViewModel

fun SectionTitle.map(context: Context): Diffable? {
    // The when expression must cover every Section value, so adding one breaks compilation until a
    // string is picked here.
    val text = when (section) {
        SectionTitle.Section.Story -> context.getString(R.string.related_stories_title)
        SectionTitle.Section.Topic -> context.getString(R.string.related_topics_title)
    }
    return HeadingCellViewModel(text)
}
