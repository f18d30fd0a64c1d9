/*
 * Routes content fetches between two FetchContentUseCase implementations based on a feature config
 * stream. It is itself a FetchContentUseCase, so callers do not see which path serves them.
 */
package uk.co.quarator.rubik.ablinteractor.switchinteractor

import io.reactivex.Observable
import uk.co.quarator.rubik.ablinteractor.ABLFeatureProvider
import uk.co.quarator.rubik.content.usecase.ContentResponse
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase
import uk.co.quarator.rubik.content.usecase.Request

class SwitchInteractor(
    private val fallback: FetchContentUseCase,
    private val ablInteractor: FetchContentUseCase,
    private val ablFeatureProvider: ABLFeatureProvider
) : FetchContentUseCase {
    override fun fetchContentItems(
        request: Request,
        options: Request.Options?
    ): Observable<ContentResponse> {
        // Each config emission starts a new fetch, and flatMap merges every resulting response
        // into the returned stream.
        return ablFeatureProvider.ablFeatureConfig().flatMap { config ->
            when {
                // The feature must be enabled and the id must be listed, otherwise the fallback is
                // used. A match copies the request with its first constructor argument set to the
                // id's mapped value, or an empty value if that entry is null.
                config.isEnabled && config.whiteListedIds.containsKey(request.id) -> {
                    ablInteractor.fetchContentItems(
                        request.copy(
                            config.whiteListedIds[request.id].orEmpty()
                        ), options
                    )
                }
                else -> fallback.fetchContentItems(request, options)
            }
        }
    }
}
