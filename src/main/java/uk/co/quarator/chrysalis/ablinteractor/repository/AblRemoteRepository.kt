/*
 * Turns raw network responses into domain entities or app-core models for callers. Both fetch
 * paths read the same stream from the network repository, shrink content responses when compact
 * mode is on, and then map content and resolver responses into their own result types. A
 * serialization failure on either stream also fires a JSON error monitoring event in the
 * background. The error still reaches the subscriber.
 */
package uk.co.quarator.chrysalis.ablinteractor.repository

import android.content.res.Resources
import io.reactivex.Observable
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.SerializationException
import timber.log.Timber
import uk.co.quarator.analytics.telemetry.model.MonitoringContext
import uk.co.quarator.analytics.telemetry.model.MonitoringEvent
import uk.co.quarator.analytics.telemetry.service.MonitoringService
import uk.co.quarator.appcore.renderer.utilities.duration.DurationParser
import uk.co.quarator.appcore.renderer.utilities.timestamp.CurrentTime
import uk.co.quarator.chrysalis.abl.mapping.toEntity
import uk.co.quarator.chrysalis.ablinteractor.mapper.AblToAppCoreMapper
import uk.co.quarator.chrysalis.ablinteractor.model.ABLResponseWrapper
import uk.co.quarator.chrysalis.ablinteractor.toCompactModeResponse
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.chrysalis.abl.model.BaseResponse
import uk.co.quarator.chrysalis.abl.model.ContentResponse
import uk.co.quarator.chrysalis.abl.model.ResolverResponse
import uk.co.quarator.rubik.content.usecase.BaseResponse as UseCaseBaseResponse
import uk.co.quarator.rubik.content.usecase.ResolverResponse as UseCaseResolverResponse

class AblRemoteRepository(
    private val networkRepository: Repository<String, FetchOptions, BaseResponse>,
    private val resources: Resources,
    private val monitoringService: MonitoringService,
    private val durationParser: DurationParser,
    private val currentTime: CurrentTime
) : RemoteRepository {
    /**
     * Nothing is sent when the url does not parse. The message is cut to its first 350 characters,
     * and a null message is reported as "missing".
     */
    fun sendJsonErrorEvent(url: String, errorMessage: String?) {
        url.toUrl()?.let { url ->
            val jsonErrorEvent = MonitoringEvent.JsonError(
                url,
                MonitoringContext.ALL_NEWS,
                errorMessage?.take(350) ?: "missing"
            )
            // A new scope is made for each event and is not tied to any lifecycle, so this method
            // returns before the send finishes. The send is cancelled after 10 seconds, which is
            // 10,000 ms.
            CoroutineScope(Dispatchers.IO).launch {
                withTimeout(timeMillis = TimeUnit.SECONDS.toMillis(10)) {
                    monitoringService.sendMonitoringEvent(jsonErrorEvent)
                }
            }
        }
    }

    /**
     * A malformed string becomes null instead of throwing, so the caller skips the event. Ids that
     * are not absolute URLs therefore produce no monitoring event.
     */
    private fun String.toUrl(): URL? {
        return try {
            URL(this)
        } catch (e: MalformedURLException) {
            Timber.e(e, "Could not convert to URL. Check format of url: $this")
            null
        }
    }

    /**
     * Compact mode only changes a ContentResponse. Any response that is not a ContentResponse is
     * cast to ResolverResponse, and a failed cast reaches the subscriber as onError.
     */
    override fun fetch(id: String, options: FetchOptions, isCompactMode: Boolean): Observable<UseCaseBaseResponse> =
        networkRepository.fetch(id, options)
            .map { response ->
                if (isCompactMode && response is ContentResponse) response.toCompactModeResponse() else response
            }
            .map { when (it) {
                is ContentResponse -> it.toEntity(resources)
                else ->
                    UseCaseResolverResponse((it as ResolverResponse).resolvedLink.toEntity())
            } }
            .doOnError { e -> logFetchSerializationError(id, e) }

    /**
     * Unlike fetch, this path names each supported type. Any other subtype is logged and thrown,
     * which ends the stream with an error.
     */
    override fun fetchAppCoreModels(id: String, options: FetchOptions, isCompactMode: Boolean): Observable<ABLResponseWrapper> =
        networkRepository.fetch(id, options)
            .map { response ->
                if (isCompactMode && response is ContentResponse) response.toCompactModeResponse() else response
            }
            .map { when (it) {
                is ContentResponse -> ABLResponseWrapper.ItemsWrapper(
                    items = with(AblToAppCoreMapper) {
                        // The injected parser and clock are passed into the mapper, so duration
                        // and time values in the items come from the same sources as the rest of
                        // the app.
                        it.items.mapToAppCore(durationParser = durationParser, currentTime = currentTime)
                    },
                    trackers = it.trackers,
                    extras = it.extras
                )
                is ResolverResponse -> {
                    ABLResponseWrapper.ResolverWrapper(
                        UseCaseResolverResponse(it.resolvedLink.toEntity())
                    )
                }
                else -> throw Exception(
                    "The response of type: ${it::class.java.simpleName} is not supported. " +
                            "Returning empty list.").also { exception -> Timber.e(exception.message) }
            } }
            .doOnError { e -> logFetchAppCoreSerializationError(id, e) }

    /**
     * Only SerializationException is reported. doOnError does not consume the error, so
     * subscribers still receive every failure.
     */
    private fun logFetchSerializationError(id: String, e: Throwable) {
        when (e) {
            is SerializationException -> {
                sendJsonErrorEvent(id, e.message)
            }
        }
    }

    /**
     * Same rule as the fetch path: only serialization failures are reported, keyed by the
     * requested id.
     */
    private fun logFetchAppCoreSerializationError(id: String, e: Throwable) {
        when (e) {
            is SerializationException -> {
                sendJsonErrorEvent(id, e.message)
            }
        }
    }
}
