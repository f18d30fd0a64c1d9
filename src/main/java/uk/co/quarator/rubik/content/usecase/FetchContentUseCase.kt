/*
 * Declares a contract for fetching content as an RxJava Observable of responses.
 */
package uk.co.quarator.rubik.content.usecase

import io.reactivex.Observable

interface FetchContentUseCase {
    /**
     * Callers may omit options, which then defaults to null.
     */
    fun fetchContentItems(
        request: Request,
        options: Request.Options? = null
    ): Observable<ContentResponse>
}
