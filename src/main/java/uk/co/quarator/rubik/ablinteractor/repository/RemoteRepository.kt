/*
 * Source of content by id that takes fetch options and a compact-mode flag, and emits use-case
 * responses.
 */
package uk.co.quarator.rubik.ablinteractor.repository

import io.reactivex.Observable
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.rubik.content.usecase.ContentResponse

interface RemoteRepository {
    fun fetch(id: String, options: FetchOptions, isCompactMode: Boolean): Observable<ContentResponse>
}
