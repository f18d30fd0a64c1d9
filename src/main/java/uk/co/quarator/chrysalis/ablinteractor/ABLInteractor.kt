/*
 * Loads content by first fetching the ABL config for the URL, then requesting content from the
 * remote repository with the config's fetch options and the compact flag. If the remote stream
 * errors, it switches to the local repository, and errors from each stage are logged.
 */
package uk.co.quarator.chrysalis.ablinteractor

import io.reactivex.Observable
import timber.log.Timber
import uk.co.quarator.chrysalis.ablinteractor.repository.RemoteRepository
import uk.co.quarator.rubik.ablinteractor.ABLConfigUseCase
import uk.co.quarator.rubik.ablinteractor.model.ABLConfig
import uk.co.quarator.rubik.ablinteractor.repository.LocalRepository
import uk.co.quarator.rubik.content.usecase.BaseResponse

class ABLInteractor constructor(
  private val remoteRepository: RemoteRepository,
  private val localRepository: LocalRepository,
  private val ablConfigUseCase: ABLConfigUseCase
) : FetchRubikContentUseCase {

  override fun fetchContentItems(url: String, isCompactMode: Boolean): Observable<BaseResponse> {
    return ablConfigUseCase.fetchAblConfig(url)
      .flatMap { config -> fetchWithFallback(url, isCompactMode, config) }
  }

  // Fetches from the remote repository and falls back to the local one when it fails.
  private fun fetchWithFallback(
    url: String,
    isCompactMode: Boolean,
    config: ABLConfig
  ): Observable<BaseResponse> {
    // localRepository.fetch(url) runs as soon as this chain is built, before the remote result is
    // known; only subscribing to it waits until the remote stream errors. Remote errors are
    // swallowed by the resume, so the second doOnError logs only failures from the local fallback.
    return remoteRepository
      .fetch(url, config.content.fetchOptions, isCompactMode)
      .doOnError { e ->
        Timber.e(e, "remoteRepository error")
      }
      .onErrorResumeNext(localRepository.fetch(url))
      .doOnError { e ->
        Timber.e(e, "localRepository error")
      }
  }
}
