/*
 * Contract for turning a search request into an RxJava Observable of search responses.
 */
package uk.co.quarator.rubik.search.interactor

import io.reactivex.Observable
import uk.co.quarator.rubik.search.interactor.model.SearchRequest
import uk.co.quarator.rubik.search.interactor.model.SearchResponse

public interface ArticleSearchUseCase {
    public fun fetchResults(request: SearchRequest): Observable<SearchResponse>
}
