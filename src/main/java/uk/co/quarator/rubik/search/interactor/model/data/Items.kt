/*
 * One result item, wrapping its possibly null list of Data entries.
 */
package uk.co.quarator.rubik.search.interactor.model.data

import androidx.annotation.Keep

@Keep
data class Items(
    val data: List<Data>?
)
