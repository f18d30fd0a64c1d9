package contentserver

import java.nio.file.Paths
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import uk.co.quarator.colca.NoOptions
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.RepositoryBuilder
import uk.co.quarator.colca.cache.CacheFirstResponse
import uk.co.quarator.colca.cache.CacheWithTTL
import uk.co.quarator.colca.check.android.LogIfOnMainThreadCheck
import uk.co.quarator.colca.source.asset.AssetSource
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.colca.source.okhttp.OkHttpNetworkSource

/** The content stand-in on a free port, serving the example folder. */
fun exampleServer() = ContentServer(Paths.get("stubs/contentserver/example"), 0).apply { start() }

val ContentServer.url get() = "http://localhost:${port()}"

val fetchOptions: FetchOptions = FetchOptions.Builder().createFetchOptions()

/** A network repository as the app's interactor modules build it. */
fun <T> networkRepository(deserialiser: Repository.Deserialiser<T>): Repository<String, FetchOptions, T> =
        RepositoryBuilder(OkHttpNetworkSource(OkHttpClient(), LogIfOnMainThreadCheck()), deserialiser)
                .cache(CacheWithTTL({ System.currentTimeMillis() }))
                .build()

/** An asset repository as the app's interactor modules build it. */
fun <T> assetRepository(deserialiser: Repository.Deserialiser<T>): Repository<String, NoOptions, T> =
        RepositoryBuilder(AssetSource(RuntimeEnvironment.getApplication(), LogIfOnMainThreadCheck()), deserialiser)
                .cache(CacheFirstResponse())
                .build()
