/*
 * Contract that supplies, as an Observable, the IndexConfig for an index id.
 */
package bbc.mobile.news.trevorindexinteractor

import bbc.mobile.news.trevorindexinteractor.model.IndexConfig
import io.reactivex.Observable

interface IndexConfigUseCase {
    fun fetchIndexConfig(id: String): Observable<IndexConfig>
}
