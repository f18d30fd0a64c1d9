/*
 * Fetches an index for a request, delivering responses as an RxJava Observable stream.
 */
package uk.co.quarator.rubik.indexinteractor.usecase

import io.reactivex.Observable
import uk.co.quarator.rubik.indexinteractor.model.IndexRequest
import uk.co.quarator.rubik.indexinteractor.model.IndexResponse

interface IndexUseCase {
    fun fetchIndex(request: IndexRequest): Observable<IndexResponse>
}
