package bbc.mobile.news.trevorindexinteractor

import bbc.mobile.news.trevorindexinteractor.layoutfile.LayoutInteractor
import bbc.mobile.news.trevorindexinteractor.mapper.TrevorIndexMapper
import bbc.mobile.news.trevorindexinteractor.model.TrevorIndexResponse
import bbc.mobile.news.trevorindexinteractor.model.VideoPackageConfig
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import uk.co.quarator.colca.NoOptions
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.RepositoryHelper
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.rubik.indexinteractor.model.IndexRequest
import uk.co.quarator.rubik.indexinteractor.model.IndexResponse
import uk.co.quarator.rubik.indexinteractor.usecase.IndexUseCase

class TrevorIndexInteractor(private val networkRepository: Repository<String, FetchOptions, TrevorIndexResponse>,
                            private val assetRepository: Repository<String, NoOptions, TrevorIndexResponse>,
                            private val layoutInteractor: LayoutInteractor,
                            private val configUseCase: IndexConfigUseCase,
                            private val liveCaption: String) : IndexUseCase {

    /**
     * The config comes first because it supplies every URL. The index and layout are then fetched
     * and zipped, and false is passed where the video package interactor passes true.
     */
    override fun fetchIndex(request: IndexRequest): Observable<IndexResponse> {
        return configUseCase.fetchIndexConfig(request.id)
                .flatMap { indexConfig ->
                    networkRepository.fetch(indexConfig.content.url, indexConfig.content.fetchOptions)
                            .onErrorResumeNext(RepositoryHelper.fetchNoOptions(assetRepository, request.toJsonFileName()))
                            .compose(addVideoPackage(indexConfig.videoPackage))
                            .zipWith(layoutInteractor.fetchLayout(indexConfig.layout),
                                    BiFunction { indexResponse, layoutsResponse -> TrevorIndexMapper.mapIndexResponse(indexResponse, layoutsResponse, indexConfig, false, liveCaption) }
                            )
                }
    }

    /**
     * This transformer, in case of video package data being present in the config, adds it to the response.
     * If it is not able to fetch the video package, will return only the request response unaltered,
     * without the video package items.
     *
     * @param config video package endpoint config.
     * @return an observable of the response with the video package relations appended to its relations.
     */
    private fun addVideoPackage(config: VideoPackageConfig?): ObservableTransformer<TrevorIndexResponse, TrevorIndexResponse> = ObservableTransformer { upstream ->
        if (config != null) {
            // Any error in this zip, including a failed video package fetch, resubscribes to
            // upstream alone. The response then carries only its own relations.
            upstream.zipWith(
                    networkRepository.fetch(config.url, config.fetchOptions),
                    BiFunction<TrevorIndexResponse, TrevorIndexResponse, TrevorIndexResponse> { indexResponse, mediaResponse ->
                        indexResponse.copy(relations = indexResponse.relations?.plus(mediaResponse.relations.orEmpty())
                        )
                    })
                    .onErrorResumeNext(upstream)
        } else {
            upstream
        }
    }

    /**
     * An empty id is returned unchanged, with no ".json" suffix.
     */
    private fun IndexRequest.toJsonFileName() = if (id.isEmpty()) {
        id
    } else {
        "${id.replace("[_,/]".toRegex(), "-").drop(1)}.json"
    }
}
