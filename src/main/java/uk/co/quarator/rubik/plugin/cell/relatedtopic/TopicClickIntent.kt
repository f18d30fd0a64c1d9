/*
 * Builds a TOPIC click intent for a link, or returns null when there is no link.
 */
package uk.co.quarator.rubik.plugin.cell.relatedtopic

import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.uiaction.Action

fun topicClickIntent(link: Link?) =
	if (link == null) null else ItemClickIntent(Action.TOPIC, link)
