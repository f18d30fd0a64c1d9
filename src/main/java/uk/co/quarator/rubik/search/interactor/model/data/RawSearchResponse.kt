/*
 * Root of the parsed reply; unlike the nested fields, its Collection is non-null.
 */
package uk.co.quarator.rubik.search.interactor.model.data

import androidx.annotation.Keep

@Keep
data class RawSearchResponse(
    val collection: Collection
)
