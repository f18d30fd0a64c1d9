/*
 * A query link, with href, rel and Data entries all nullable.
 */
package uk.co.quarator.rubik.search.interactor.model.data

import androidx.annotation.Keep

@Keep
data class Queries(
    val href: String?,
    val rel: String?,
    val data: List<Data>?
)
