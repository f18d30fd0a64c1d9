/*
 * Fetches content for an id from the network repository with the given fetch options, optionally
 * compacts it, and maps it into the use-case content model.
 */
package uk.co.quarator.rubik.ablinteractor.repository

import io.reactivex.Observable
import javax.inject.Inject
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.rubik.abl.mapping.toEntity
import uk.co.quarator.chrysalis.abl.model.ContentResponse
import uk.co.quarator.rubik.ablinteractor.toCompactModeResponse

class CoreRemoteRepository @Inject constructor(private val networkRepository: Repository<String, FetchOptions, ContentResponse>) : RemoteRepository {

    /**
     * The compact restyling works on the library model, so it must run before toEntity. When
     * isCompactMode is false, responses pass through unchanged.
     */
    override fun fetch(id: String, options: FetchOptions, isCompactMode: Boolean): Observable<uk.co.quarator.rubik.content.usecase.ContentResponse> =
            networkRepository.fetch(id, options)
                    .map { if (isCompactMode) it.toCompactModeResponse() else it }
                    .map { it.toEntity() }
}
