/*
 * Wraps a single Image so it can be used as Content.
 */
package uk.co.quarator.chrysalis.content.overview

import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Image

data class OverviewImageCard(
    val image: Image
) : Content
