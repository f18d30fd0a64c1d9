/*
 * Supplies the search feature's SearchConfig, built from a JSON endpoint description held in
 * remote config. The endpoint's href becomes the request URL, and its ttl sets the fresh lifetime
 * of cached responses. The device's tablet check is passed along unchanged.
 */
package uk.co.quarator.chrysalis.core.remoteconfig.usecase

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.remoteconfig.model.Endpoint
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.rubik.common.isTablet
import uk.co.quarator.rubik.search.interactor.SearchConfigUseCase
import uk.co.quarator.rubik.search.interactor.model.SearchConfig

class FirebaseSearchConfigUseCase
@Inject constructor(
    private val remoteConfig: FirebaseRemoteConfig,
    private val gson: Gson,
    private val context: Context
) : uk.co.quarator.rubik.search.interactor.SearchConfigUseCase {

    // fromCallable defers the read and parse until subscription, so each subscriber sees the
    // currently active remote value, and a Gson parse exception is emitted as onError instead of
    // being thrown to the caller.
    override fun fetchSearchConfig(): Observable<SearchConfig> =
        Observable.fromCallable {
            // The remote value is a JSON object that Gson maps onto Endpoint, which supplies href
            // and ttl.
            val searchEntryPoint = gson.fromJson(remoteConfig.getString("search_endpoint"), Endpoint::class.java)

            SearchConfig(
                url = searchEntryPoint
                    .href
                    .replace("{api_key}", "API_KEY_PLACEHOLDER"),
                fetchOptions = FetchOptions.Builder()
                    .addHeader("Accept", "application/vnd.collection+json")
                    .setFreshLifetimeMs(searchEntryPoint.ttl, TimeUnit.MILLISECONDS)
                    .setStaleLifetimeMs(30L, TimeUnit.DAYS)
                    .disableHeaderOverride()
                    .createFetchOptions(),
                isTablet = context.isTablet()
            )
        }
}
