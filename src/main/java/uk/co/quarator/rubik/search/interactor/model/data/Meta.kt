/*
 * A named integer metadata entry; value is non-null, unlike name.
 */
package uk.co.quarator.rubik.search.interactor.model.data

import androidx.annotation.Keep

@Keep
data class Meta(
    val name: String?,
    val value: Int
)
