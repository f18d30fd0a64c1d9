/*
 * Content holding an ordered list of chips, each a title paired with a link.
 */
package uk.co.quarator.chrysalis.content.chips

import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.link.Link

data class Chip(val title: String, val link: Link)

data class ChipList(val chips: List<Chip>) : Content
