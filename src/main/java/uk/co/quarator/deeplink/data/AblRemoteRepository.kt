/*
 * Turns a link to resolve into a Link by calling the resolver endpoint, whose base URL is read
 * from stored preferences. resolve builds the request URL with the injected builder, fetches a
 * ResolveLinkResponse through the network repository with cache lifetimes set, and maps each
 * emitted response to a Link through toLink.
 */
package uk.co.quarator.deeplink.data

import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import uk.co.quarator.chrysalis.abl.mapping.toEntity
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.deeplink.domain.RemoteRepository
import uk.co.quarator.deeplink.domain.ResolveLinkParams
import uk.co.quarator.rubik.content.link.Link

class AblRemoteRepository(
    private val urlBuilder: ((baseUrl: String, params: ResolveLinkParams) -> String),
    private val networkRepository: Repository<String, FetchOptions, ResolveLinkResponse>,
    private val preferencesRepository: PreferencesRepository
) : RemoteRepository {

    override fun resolve(params: ResolveLinkParams): Observable<Link> {
        // Responses get a fresh lifetime of 5 minutes and a stale lifetime of 30 days; how these
        // are used is up to the network repository.
        val fetchOptions = FetchOptions.Builder()
            .setFreshLifetimeMs(5L, TimeUnit.MINUTES)
            .setStaleLifetimeMs(30L, TimeUnit.DAYS)
            .createFetchOptions()

        // The base URL is read from preferences on every call, so a changed resolver URL takes
        // effect on the next resolve.
        return networkRepository
            .fetch(urlBuilder(preferencesRepository.getLinkResolverUrl(), params), fetchOptions)
            .map { toLink(it) }
    }

    /**
     * Unwraps the data.resolvedLink nesting and converts that model Link into the content Link
     * with toEntity.
     */
    private fun toLink(response: ResolveLinkResponse): Link {
        return response.data.resolvedLink.toEntity()
    }
}
