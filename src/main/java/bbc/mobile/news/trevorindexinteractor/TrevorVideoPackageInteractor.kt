/*
 * Loads a video package index. The config for the request id arrives first. Its content URL is
 * then fetched from the network and zipped with the layout named in the config. Each pair goes to
 * TrevorIndexMapper with the video-package flag set to true. There is no fallback source, so an
 * error from the config, the network or the layout ends the stream.
 */
package bbc.mobile.news.trevorindexinteractor

import bbc.mobile.news.trevorindexinteractor.layoutfile.LayoutInteractor
import bbc.mobile.news.trevorindexinteractor.mapper.TrevorIndexMapper
import bbc.mobile.news.trevorindexinteractor.model.IndexConfig
import bbc.mobile.news.trevorindexinteractor.model.TrevorIndexResponse
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Named
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.rubik.indexinteractor.model.IndexRequest
import uk.co.quarator.rubik.indexinteractor.model.IndexResponse
import uk.co.quarator.rubik.indexinteractor.usecase.VideoPackageUseCase

class TrevorVideoPackageInteractor(private val networkRepository: Repository<String, FetchOptions, TrevorIndexResponse>,
                                   private val layoutInteractor: LayoutInteractor,
                                   private val configUseCase: IndexConfigUseCase,
                                   @param:Named("LIVE") private val liveCaption: String) : VideoPackageUseCase {
    override fun fetchVideoPackage(request: IndexRequest): Observable<IndexResponse> {
        return configUseCase.fetchIndexConfig(request.id)
                .flatMap { indexConfig -> fetchVideoPackageItems(indexConfig) }
    }

    private fun fetchVideoPackageItems(indexConfig: IndexConfig): Observable<IndexResponse> {
        return networkRepository.fetch(indexConfig.content.url, indexConfig.content.fetchOptions)
                .zipWith(layoutInteractor.fetchLayout(indexConfig.layout),
                        BiFunction { indexResponse, layoutsResponse -> TrevorIndexMapper.mapIndexResponse(indexResponse, layoutsResponse, indexConfig, true, liveCaption) })
    }
}
