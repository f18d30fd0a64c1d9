/*
 * Presentation carrying a list of renderer links and a canShare flag.
 */
package uk.co.quarator.rubik.abl.model

import androidx.annotation.Keep

@Keep
data class MultipleRendererPresentation(
    val canShare: Boolean,
    val rendererLinks: List<Link>
) : Presentation
