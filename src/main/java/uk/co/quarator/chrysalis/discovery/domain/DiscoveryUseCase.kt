/*
 * Supplies discovery content and, when read state is enabled in remote config, marks which promo
 * cards the current user has already read. In that case a cleanup step runs first, and a failure
 * there is only logged. After that, the read-content stream and the content fetch are combined, so
 * each new emission from either one re-marks the latest response. Marking copies the response and
 * flags a card as read when any read entry's contentId equals the card's uasToken.
 */
package uk.co.quarator.chrysalis.discovery.domain

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import timber.log.Timber
import uk.co.quarator.chrysalis.content.promo.EmphasizedPromoCard
import uk.co.quarator.chrysalis.content.promo.LargePromoCard
import uk.co.quarator.chrysalis.content.promo.MostReadPromoCard
import uk.co.quarator.chrysalis.content.promo.SmallHorizontalPromoCard
import uk.co.quarator.chrysalis.content.promo.SmallVerticalPromoCard
import uk.co.quarator.chrysalis.content.promo.SquarePromoCard
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase
import uk.co.quarator.chrysalis.readstate.domain.CleanupOldReadContentUseCase
import uk.co.quarator.chrysalis.readstate.domain.GetCurrentUserReadContentUseCase
import uk.co.quarator.chrysalis.readstate.domain.ReadContent
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.carousel.BlurredChildCarousel
import uk.co.quarator.rubik.content.carousel.ColourFromPaletteCarousel
import uk.co.quarator.rubik.content.carousel.ScaledMotionCarousel
import uk.co.quarator.rubik.content.usecase.ContentResponse
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase
import uk.co.quarator.rubik.content.usecase.Request

/**
 * The config flag is read each time fetchDiscoveryContent is called, so a change only affects
 * later calls and not a stream that is already subscribed.
 */
class DiscoveryUseCase(
    private val ablInteractor: FetchContentUseCase,
    private val getCurrentUserReadContentUseCase: GetCurrentUserReadContentUseCase,
    private val cleanupOldReadContentUseCase: CleanupOldReadContentUseCase,
    private val appConfigUseCase: AppConfigUseCase,
) {

    /**
     * With read state enabled, old read entries are cleaned up first. The latest read contents are
     * then combined with the latest content response, emitting once both have arrived and again
     * whenever either of them changes.
     */
    fun fetchDiscoveryContent(request: Request): Observable<ContentResponse> =
        if (appConfigUseCase.appConfig.readStateEnabled) {
            // Cleanup failures are logged and ignored so read contents are still observed
            cleanupOldReadContentUseCase.cleanUp()
                .doOnError { logCleanupError(it) }
                .onErrorComplete()
                .andThen(
                    Observable.combineLatest(
                        getCurrentUserReadContentUseCase.observeReadContents(),
                        ablInteractor.fetchContentItems(request),
                        BiFunction<List<ReadContent>, ContentResponse, ContentResponse> { readStates, response ->
                            mergeReadStates(readStates, response)
                        }
                    )
                )
        } else {
            // With read state disabled no cleanup runs, and cards keep whatever isRead value the
            // fetched response already carries.
            ablInteractor.fetchContentItems(request)
        }

    /**
     * Only logs the error; the caller's onErrorComplete then swallows it so the combined stream
     * still starts.
     */
    private fun logCleanupError(e: Throwable) {
        Timber.e(e, "cleanupOldReadContentUseCase error, could not cleanup, skipping")
    }

    /**
     * The parameter order follows the combineLatest combiner: the observed read states first,
     * then the latest content.
     */
    private fun mergeReadStates(
        readStates: List<ReadContent>,
        response: ContentResponse,
    ) = markReadContent(
        response = response, readStates = readStates
    )

    /**
     * Only the listed card types are marked, and any other item type passes through as it is. Each
     * card scans all of readStates, so the cost grows with cards times read entries. Example: with
     * read contentIds [a, b], a LargePromoCard whose uasToken is b gets isRead true, while one
     * with token c gets false. That means a card shown as read reverts to unread once its entry
     * leaves the read list.
     */
    private fun markReadContent(
        response: ContentResponse,
        readStates: List<ReadContent>
    ) = response.copy(
        items = response.items.map { item ->
            when (item) {
                is MostReadPromoCard -> item.copy(isRead = readStates.any { it.contentId == item.uasToken })
                is SmallHorizontalPromoCard -> item.copy(isRead = readStates.any { it.contentId == item.uasToken })
                is LargePromoCard -> item.copy(isRead = readStates.any { it.contentId == item.uasToken })
                is EmphasizedPromoCard -> item.copy(isRead = readStates.any { it.contentId == item.uasToken })
                is BlurredChildCarousel -> item.copy(items = item.items.map {
                    // Inside this carousel only EmphasizedPromoCard children are marked; other
                    // child types are returned unchanged.
                    when (it) {
                        is EmphasizedPromoCard -> it.copy(isRead = readStates.any { readState -> readState.contentId == it.uasToken })
                        else -> it
                    }
                })

                is ScaledMotionCarousel -> item.copy(items = item.items.map {
                    // Here only SquarePromoCard children are marked.
                    when (it) {
                        is SquarePromoCard -> it.copy(isRead = readStates.any { readState -> readState.contentId == it.uasToken })
                        else -> it
                    }
                })

                is ColourFromPaletteCarousel -> item.copy(items = item.items.map {
                    // Here only SmallVerticalPromoCard children are marked.
                    when (it) {
                        is SmallVerticalPromoCard -> it.copy(isRead = readStates.any { readState -> readState.contentId == it.uasToken })
                        else -> it
                    }
                })

                else -> item
            }
        }
    )
}
