/*
 * Supplies the search endpoint address as an RxJava Observable of strings.
 */
package uk.co.quarator.news.endpoint

import io.reactivex.Observable

interface SearchEndpointProvider {

    fun getEndpoint(): Observable<String>
}
