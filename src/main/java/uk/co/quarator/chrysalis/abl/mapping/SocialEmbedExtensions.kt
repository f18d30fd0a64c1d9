/*
 * Copies url and id, and passes the platform enum as its constant name string.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.rubik.content.SocialEmbed

fun uk.co.quarator.chrysalis.abl.model.SocialEmbed.toEntity() = SocialEmbed(
    platform = this.platform.name,
    url = this.url,
    id = this.id
)
