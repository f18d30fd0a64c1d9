/*
 * Fetches a video package, taking the same request and response types as the index fetch.
 */
package uk.co.quarator.rubik.indexinteractor.usecase

import io.reactivex.Observable
import uk.co.quarator.rubik.indexinteractor.model.IndexRequest
import uk.co.quarator.rubik.indexinteractor.model.IndexResponse

interface VideoPackageUseCase {
    fun fetchVideoPackage(request: IndexRequest): Observable<IndexResponse>
}
