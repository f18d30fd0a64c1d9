/*
 * Abstracts fetching a resolved Link for the given parameters as an Observable stream.
 */
package uk.co.quarator.deeplink.domain

import io.reactivex.Observable
import uk.co.quarator.rubik.content.link.Link

interface RemoteRepository {
    fun resolve(params: ResolveLinkParams): Observable<Link>
}
