/*
 * Fetches article search results in two steps. It first obtains the search configuration. It then
 * builds the request URL from the config's URL template and the request, and asks the repository
 * for results using the config's fetch options. Because of flatMap, each config emission starts
 * its own repository search, and their results are merged into one stream.
 */
package uk.co.quarator.rubik.search.interactor

import io.reactivex.Observable
import uk.co.quarator.rubik.search.interactor.model.SearchRequest
import uk.co.quarator.rubik.search.interactor.model.SearchResponse
import uk.co.quarator.rubik.search.interactor.repository.SearchRepository

public class ArticleSearchInteractor(
    private val searchRepository: SearchRepository,
    private val searchConfigUseCase: SearchConfigUseCase,
    private val searchUrlBuilder: (String, SearchRequest) -> String
) : ArticleSearchUseCase {

    override fun fetchResults(request: SearchRequest): Observable<SearchResponse> {
        return searchConfigUseCase.fetchSearchConfig().flatMap { config ->
            val url = searchUrlBuilder(config.url, request)
            searchRepository.searchResults(url, config.fetchOptions)
        }
    }
}
