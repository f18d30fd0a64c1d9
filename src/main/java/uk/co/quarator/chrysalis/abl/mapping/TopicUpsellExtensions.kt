/*
 * Maps a model topic upsell to the content TopicUpsell, putting the button title and converted
 * link into a LinkButton.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.chrysalis.abl.model.TopicUpsell
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.LinkButton

fun TopicUpsell.toEntity(): Content = uk.co.quarator.rubik.content.TopicUpsell(heading, body, LinkButton(button.title, button.link.toEntity()))
