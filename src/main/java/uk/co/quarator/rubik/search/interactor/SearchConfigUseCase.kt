/*
 * Contract for supplying the search configuration as an Observable.
 */
package uk.co.quarator.rubik.search.interactor

import io.reactivex.Observable
import uk.co.quarator.rubik.search.interactor.model.SearchConfig

public interface SearchConfigUseCase {
    public fun fetchSearchConfig(): Observable<SearchConfig>
}
