/*
 * Supplies the configuration for a content id as an observable stream.
 */
package uk.co.quarator.rubik.ablinteractor

import io.reactivex.Observable
import uk.co.quarator.rubik.ablinteractor.model.ABLConfig

interface ABLConfigUseCase {
    fun fetchAblConfig(id: String): Observable<ABLConfig>
}
