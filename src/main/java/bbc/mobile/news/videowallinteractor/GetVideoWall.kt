/*
 * Fetches a video wall for an id. It first asks the config use case for a URL and fetch options,
 * then fetches the response from the network repository with them, and maps that response to video
 * wall models.
 */
package bbc.mobile.news.videowallinteractor

import bbc.mobile.news.videowallinteractor.model.VideoWallResponse
import bbc.mobile.news.videowallinteractor.model.mapper.VideoWallResponseMapper
import bbc.mobile.news.videowallinteractor.util.SchedulerProvider
import io.reactivex.Single
import javax.inject.Inject
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.rubik.videowallinteractor.model.VideoWallModel
import uk.co.quarator.rubik.videowallinteractor.usecase.VideoWallUseCase

class GetVideoWall @Inject constructor(
    private val networkRepository: Repository<String, FetchOptions, VideoWallResponse>,
    private val config: VideoWallConfigUseCase,
    private val mapper: VideoWallResponseMapper,
    private val schedulerProvider: SchedulerProvider
) : VideoWallUseCase {

    override fun fetch(id: String): Single<List<VideoWallModel>> {
        return config.fetchVideoWallConfig(id)
            .flatMap {
                networkRepository.fetch(it.url, it.options)
            }
            .map(mapper::map)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .singleOrError()
    }
}
