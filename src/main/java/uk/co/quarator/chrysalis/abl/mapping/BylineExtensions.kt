/*
 * Maps a byline model in two ways. toEntity copies the flat byline fields one to one. toNewEntity
 * builds a list of contributors, each with an optional social handle, location and linked fields
 * of expertise taken from text spans.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.chrysalis.abl.model.LinkSpan
import uk.co.quarator.rubik.content.Byline
import uk.co.quarator.rubik.content.BylineContributor
import uk.co.quarator.rubik.content.BylineContributors
import uk.co.quarator.rubik.content.Expertise
import uk.co.quarator.rubik.content.Location
import uk.co.quarator.rubik.content.SocialHandle

fun uk.co.quarator.chrysalis.abl.model.Byline.toEntity() = Byline(
        name = this.name,
        image = this.image?.toEntity(),
        purpose = this.purpose,
        external = this.external,
        link = this.link?.toEntity()
)

/**
 * A null contributors list throws RuntimeException, while an empty list returns an empty
 * BylineContributors. Contributors keep their input order.
 */
fun uk.co.quarator.chrysalis.abl.model.Byline.toNewEntity(): BylineContributors {
    val contributors: MutableList<BylineContributor> = mutableListOf()

    (this.contributors ?: throw RuntimeException("Empty Contributors list is not allowed.")).forEach { contributor ->
        val socialHandle: SocialHandle? = contributor.socialHandle?.spans
                ?.filterIsInstance<LinkSpan>()
                ?.firstOrNull()
                ?.link
                ?.toEntity()
                ?.let { link ->
                    contributor.socialHandle?.text?.let { text ->
                        SocialHandle(text, link)
                    }
                }

        // Entries whose text has no LinkSpan are dropped by mapNotNull. A null input list stays
        // null rather than becoming empty.
        val fieldsOfExpertise: List<Expertise>? = contributor.fieldsOfExpertise?.mapNotNull { fieldOfExpertise ->
            fieldOfExpertise
                    .text
                    .spans
                    .filterIsInstance<LinkSpan>()
                    .firstOrNull()
                    ?.let { Expertise(fieldOfExpertise.text.text, it.link.toEntity()) }
        }

        // A missing role is stored as an empty string.
        contributors.add(BylineContributor(
                contributor.name,
                contributor.role ?: "",
                contributor.image?.toEntity(),
                socialHandle,
                contributor.location?.let { Location(it) },
                fieldsOfExpertise
        ))
    }

    return BylineContributors(contributors)
}
