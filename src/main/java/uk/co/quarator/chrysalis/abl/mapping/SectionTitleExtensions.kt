/*
 * Maps a section title by translating its section enum constant by constant into the content
 * type's section values.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.rubik.content.SectionTitle

/**
 * Exhaustive over STORY and TOPIC, so a new section constant must be mapped here before this
 * compiles.
 */
fun uk.co.quarator.chrysalis.abl.model.SectionTitle.Section.toEntity(): SectionTitle.Section {
    return when (this) {
        uk.co.quarator.chrysalis.abl.model.SectionTitle.Section.STORY -> SectionTitle.Section.Story
        uk.co.quarator.chrysalis.abl.model.SectionTitle.Section.TOPIC -> SectionTitle.Section.Topic
    }
}

fun uk.co.quarator.chrysalis.abl.model.SectionTitle.toEntity(): SectionTitle {
    return SectionTitle(
        section = this.section.toEntity()
    )
}
