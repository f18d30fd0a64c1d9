/*
 * Contract for loading content as an RxJava Observable of ContentResponse; callers may leave
 * requestOptions out, since it defaults to null.
 */
package uk.co.quarator.rubik.abl

import io.reactivex.Observable
import uk.co.quarator.chrysalis.abl.model.ContentResponse
import uk.co.quarator.chrysalis.abl.model.Request
import uk.co.quarator.chrysalis.abl.model.RequestOptions

interface FetchContentUseCase {
    fun fetchContentItems(request: Request, requestOptions: RequestOptions? = null): Observable<ContentResponse>
}
