/*
 * Content item holding its text as a string plus an emphasis flag.
 */
package uk.co.quarator.rubik.abl.model

import androidx.annotation.Keep

@Keep
data class OverviewTextCard(
    val textAsString: String,
    val isEmphasised: Boolean
) : ContentItem
