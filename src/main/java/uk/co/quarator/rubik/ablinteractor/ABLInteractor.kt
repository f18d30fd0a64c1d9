/*
 * Fetches content by first loading the configuration for the request id, then fetching remote
 * content with that configuration's fetch options. If the remote fetch fails, it falls back to
 * local content. Errors from the configuration fetch itself are not caught and reach the
 * subscriber.
 */
package uk.co.quarator.rubik.ablinteractor

import io.reactivex.Observable
import timber.log.Timber
import uk.co.quarator.rubik.ablinteractor.repository.LocalRepository
import uk.co.quarator.rubik.ablinteractor.repository.RemoteRepository
import uk.co.quarator.rubik.content.usecase.ContentResponse
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase
import uk.co.quarator.rubik.content.usecase.Request

class ABLInteractor(private val remoteRepository: RemoteRepository,
                    private val localRepository: LocalRepository,
                    private val ablConfigUseCase: ABLConfigUseCase) : FetchContentUseCase {

    /**
     * Compact mode comes from the caller's options and is false when none are given. Each emitted
     * config starts its own remote fetch. localRepository.fetch is called as soon as the lambda
     * runs, but is subscribed to only after a remote error, and that content is not compacted.
     */
    override fun fetchContentItems(request: Request, options: Request.Options?): Observable<ContentResponse> =
            ablConfigUseCase.fetchAblConfig(request.id).flatMap { config ->
                // Falls back to the locally bundled content when the remote fetch fails
                remoteRepository.fetch(request.id, config.content.fetchOptions, options?.isCompactMode ?: false)
                        .doOnError { Timber.e(it) }
                        .onErrorResumeNext(localRepository.fetch(request.id))
            }

}
