/*
 * Fetches an ABL page by id with the given options, either as the parsed response or already
 * wrapped for the AppCore renderer, each delivered as an Observable.
 */
package uk.co.quarator.chrysalis.ablinteractor.repository

import io.reactivex.Observable
import uk.co.quarator.chrysalis.ablinteractor.model.ABLResponseWrapper
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.rubik.content.usecase.BaseResponse

interface RemoteRepository {
    fun fetch(id: String, options: FetchOptions, isCompactMode: Boolean): Observable<BaseResponse>

    fun fetchAppCoreModels(id: String, options: FetchOptions, isCompactMode: Boolean): Observable<ABLResponseWrapper>
}
