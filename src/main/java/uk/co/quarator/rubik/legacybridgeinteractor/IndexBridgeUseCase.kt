/*
 * Adapts the legacy index interactor to FetchContentUseCase. It turns the request id into an index
 * request and maps each emitted result to a ContentResponse.
 */
package uk.co.quarator.rubik.legacybridgeinteractor

import io.reactivex.Observable
import javax.inject.Inject
import uk.co.quarator.rubik.content.usecase.ContentResponse
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase
import uk.co.quarator.rubik.content.usecase.Request
import uk.co.quarator.rubik.indexinteractor.model.IndexRequest
import uk.co.quarator.rubik.indexinteractor.usecase.IndexUseCase
import uk.co.quarator.rubik.legacybridgeinteractor.mapper.toContentResponse

class IndexBridgeUseCase
@Inject constructor(private val legacyIndexInteractor: IndexUseCase) : FetchContentUseCase {

    // Request options are ignored here, so every call fetches the full index for the given id.
    override fun fetchContentItems(request: Request, requestOptions: Request.Options?): Observable<ContentResponse> {
        val indexRequest = IndexRequest(request.id)
        return legacyIndexInteractor.fetchIndex(indexRequest).map { it.toContentResponse() }
    }
}
