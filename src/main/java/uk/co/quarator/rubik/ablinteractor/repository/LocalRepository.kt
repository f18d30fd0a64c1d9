/*
 * Source of content by id that needs no fetch options or mode flag.
 */
package uk.co.quarator.rubik.ablinteractor.repository

import io.reactivex.Observable
import uk.co.quarator.rubik.content.usecase.ContentResponse

interface LocalRepository {
    fun fetch(id: String): Observable<ContentResponse>
}
