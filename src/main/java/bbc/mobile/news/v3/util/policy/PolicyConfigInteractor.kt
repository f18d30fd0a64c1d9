/*
 * Supplies configuration to the index, article, video wall, search and ABL features. It gathers
 * remote endpoint settings, the remote policy and local settings, then hands them to one mapper
 * per feature. Each private fetch wraps one use case and sets subscribeOn(Schedulers.io()), so
 * that subscription runs on the IO pool. The public methods join these streams with
 * Observable.zip, or use map on a single stream. No state is kept: each call builds a new
 * Observable, and nothing is fetched until it is subscribed.
 */
package bbc.mobile.news.v3.util.policy

import bbc.mobile.news.trevorarticleinteractor.ArticleConfigUseCase
import bbc.mobile.news.trevorarticleinteractor.model.ArticleConfig
import bbc.mobile.news.trevorindexinteractor.IndexConfigUseCase
import bbc.mobile.news.trevorindexinteractor.model.IndexConfig
import bbc.mobile.news.v3.util.policy.mappers.PolicyAblConfigMapper
import bbc.mobile.news.v3.util.policy.mappers.PolicyArticleConfigMapper
import bbc.mobile.news.v3.util.policy.mappers.PolicyIndexConfigMapper
import bbc.mobile.news.v3.util.policy.mappers.PolicySearchConfigMapper
import bbc.mobile.news.v3.util.policy.mappers.PolicyVideoWallMapper
import bbc.mobile.news.videowallinteractor.VideoWallConfigUseCase
import bbc.mobile.news.videowallinteractor.model.VideoWallConfig
import com.quarator.news.remoteconfiguration.endpoint.BaseEndpointsConfiguration
import com.quarator.news.remoteconfiguration.model.EndPointType
import com.quarator.news.remoteconfiguration.model.EndpointConfig
import com.quarator.news.remoteconfiguration.model.PolicyConfig
import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import uk.co.quarator.localconfiguration.model.LocalConfig
import uk.co.quarator.localconfiguration.usecase.LocalConfigUseCases
import uk.co.quarator.rubik.ablinteractor.ABLConfigUseCase
import uk.co.quarator.rubik.ablinteractor.model.ABLConfig
import uk.co.quarator.rubik.search.interactor.SearchConfigUseCase
import uk.co.quarator.rubik.search.interactor.model.SearchConfig

/**
 * All conversion logic lives in the injected mappers; this class only decides which sources each
 * feature needs and how they are combined.
 */
class PolicyConfigInteractor @Inject constructor(private val remoteConfigInteractor: RemoteConfigUseCases,
    private val localConfigInteractor: LocalConfigUseCases, private val videoWallMapper: PolicyVideoWallMapper,
    private val indexMapper: PolicyIndexConfigMapper, private val articleMapper: PolicyArticleConfigMapper,
    private val searchMapper: PolicySearchConfigMapper, private val ablMapper: PolicyAblConfigMapper,
    baseEndpointsConfiguration: BaseEndpointsConfiguration) : IndexConfigUseCase, ArticleConfigUseCase,
    VideoWallConfigUseCase, SearchConfigUseCase, ABLConfigUseCase {

    private fun fetchAblEndpoint(): Observable<EndpointConfig> =
        remoteConfigInteractor.fetchEndpointConfigByType(EndPointType.ABL).subscribeOn(Schedulers.io())

    private fun fetchContentEndpoint(): Observable<EndpointConfig> =
        remoteConfigInteractor.fetchEndpointConfigByType(EndPointType.CONTENT).subscribeOn(Schedulers.io())

    private fun fetchLayoutEndpoint(): Observable<EndpointConfig> =
        remoteConfigInteractor.fetchEndpointConfigByType(EndPointType.LAYOUT).subscribeOn(Schedulers.io())

    private fun fetchLocalConfig(): Observable<LocalConfig> =
        localConfigInteractor.fetchLocalConfig().subscribeOn(Schedulers.io())

    private fun fetchPolicyConfig(): Observable<PolicyConfig> =
        remoteConfigInteractor.fetchPolicyConfig().subscribeOn(Schedulers.io())

    private fun fetchSearchArticlesEndpoint(): Observable<EndpointConfig> =
        remoteConfigInteractor.fetchEndpointConfigByType(EndPointType.SEARCH_ARTICLES).subscribeOn(Schedulers.io())

    /**
     * Zip pairs the n-th ABL endpoint with the n-th local config. An error from either source ends
     * the result with that error.
     */
    override fun fetchAblConfig(id: String): Observable<ABLConfig> =
        Observable.zip(fetchAblEndpoint(),
            fetchLocalConfig(),
            BiFunction<EndpointConfig, LocalConfig, ABLConfig> { ablEndpoint, localConfig ->
                ablMapper.map(ablEndpoint, localConfig)
            })

    /**
     * The article id is used only by the mapper, which puts it into the content URL. The policy
     * supplies the image, visual journalism, feature and passport settings.
     */
    override fun fetchArticleConfig(id: String): Observable<ArticleConfig> =
        Observable.zip(fetchContentEndpoint(), fetchPolicyConfig(),
            BiFunction<EndpointConfig, PolicyConfig, ArticleConfig> { contentEndpoint, policy -> articleMapper.map(id, contentEndpoint, policy) })

    /**
     * One IndexConfig is emitted only after content, layout, policy and local config have each
     * emitted, so a slow or empty source holds back the whole result.
     */
    override fun fetchIndexConfig(id: String): Observable<IndexConfig> =
        Observable.zip(fetchContentEndpoint(), fetchLayoutEndpoint(), fetchPolicyConfig(), fetchLocalConfig(),
            Function4<EndpointConfig, EndpointConfig, PolicyConfig, LocalConfig, IndexConfig> { contentEndpoint, layoutEndpoint, policy, localConfig ->
                indexMapper.map(id, contentEndpoint, layoutEndpoint, policy, localConfig)
            })

    /**
     * Search needs a single endpoint, so map replaces zip here, and the mapper supplies its own
     * request headers.
     */
    override fun fetchSearchConfig(): Observable<SearchConfig> =
        fetchSearchArticlesEndpoint().map { searchMapper.map(it) }

    /**
     * Video wall config comes from the content endpoint alone, and the mapper applies the id to
     * its URL.
     */
    override fun fetchVideoWallConfig(id: String): Observable<VideoWallConfig> =
        fetchContentEndpoint().map { videoWallMapper.map(id, it) }
}
