/*
 * Top-level body of a raw search reply; every field is nullable, so each may be absent.
 */
package uk.co.quarator.rubik.search.interactor.model.data

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class Collection(
    val version: String?,
    val queries: List<Queries>?,
    val items: List<Items>?,
    val meta: List<Meta>?
)
