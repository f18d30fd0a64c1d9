/*
 * Holds the same text both as a Text span and as a plain String, plus an emphasis flag.
 */
package uk.co.quarator.chrysalis.content.overview

import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.span.Text

data class OverviewTextCard(
    val text: Text,
    val textAsString: String,
    val isEmphasised: Boolean
) : Content
