/*
 * Builds the content SocialEmbed from the platform's name as a string, plus the url and id
 * unchanged.
 */
package uk.co.quarator.rubik.abl.mapping

import uk.co.quarator.chrysalis.abl.model.SocialEmbed

internal fun SocialEmbed.toEntity() = uk.co.quarator.rubik.content.SocialEmbed(platform.name, url, id)
