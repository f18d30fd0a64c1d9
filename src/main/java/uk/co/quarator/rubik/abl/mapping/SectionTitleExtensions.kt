/*
 * Maps a SectionTitle to the content type by translating its section enum one to one into the
 * content Section.
 */
package uk.co.quarator.rubik.abl.mapping

import uk.co.quarator.chrysalis.abl.model.SectionTitle

internal fun SectionTitle.toEntity() = uk.co.quarator.rubik.content.SectionTitle(section.toEntity())

/**
 * This `when` has no else branch, so adding a model Section value stops compilation until a case
 * is added here.
 */
internal fun SectionTitle.Section.toEntity(): uk.co.quarator.rubik.content.SectionTitle.Section = when (this)
{
    SectionTitle.Section.STORY -> uk.co.quarator.rubik.content.SectionTitle.Section.Story
    SectionTitle.Section.TOPIC -> uk.co.quarator.rubik.content.SectionTitle.Section.Topic
}
