/*
 * Adapts a keyed network repository to the RemoteRepository contract. Each response fetched by id
 * and options is optionally converted to its compact form, then mapped into the content-response
 * entity type.
 */
package uk.co.quarator.chrysalis.abl

import io.reactivex.Observable
import uk.co.quarator.chrysalis.abl.mapping.toChrysalisEntity
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.chrysalis.abl.model.ContentResponse
import uk.co.quarator.rubik.ablinteractor.repository.RemoteRepository
import uk.co.quarator.rubik.ablinteractor.toCompactModeResponse
import uk.co.quarator.rubik.content.usecase.ContentResponse as ChrysalisContentResponse

class AblRemoteRepository(
    private val networkRepository: Repository<String, FetchOptions, ContentResponse>
) : RemoteRepository {
    override fun fetch(
        id: String,
        options: FetchOptions,
        isCompactMode: Boolean
    ): Observable<ChrysalisContentResponse> {
        return networkRepository.fetch(id, options)
            .map {
                // The compact conversion happens before entity mapping, so toChrysalisEntity
                // receives whichever form was chosen; when isCompactMode is false the response
                // passes through unchanged.
                if (isCompactMode) {
                    it.toCompactModeResponse()
                } else {
                    it
                }
            }.map { it.toChrysalisEntity() }
    }
}
