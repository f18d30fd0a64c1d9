/*
 * One name, prompt and value entry from the reply, each possibly null.
 */
package uk.co.quarator.rubik.search.interactor.model.data

import androidx.annotation.Keep

@Keep
data class Data(
    val name: String?,
    val prompt: String?,
    val value: String?
)
