/*
 * Serves content for an id from the asset repository with no fetch options, mapping each emitted
 * response into the use-case content model. Errors pass through unchanged.
 */
package uk.co.quarator.rubik.ablinteractor.repository

import io.reactivex.Observable
import javax.inject.Inject
import uk.co.quarator.colca.NoOptions
import uk.co.quarator.colca.Repository
import uk.co.quarator.rubik.abl.mapping.toEntity
import uk.co.quarator.chrysalis.abl.model.ContentResponse

class CoreLocalRepository @Inject constructor(private val assetRepository: Repository<String, NoOptions, ContentResponse>) : LocalRepository {

    override fun fetch(id: String): Observable<uk.co.quarator.rubik.content.usecase.ContentResponse> =
        assetRepository.fetch(id, NoOptions()).map { it.toEntity() }
}
