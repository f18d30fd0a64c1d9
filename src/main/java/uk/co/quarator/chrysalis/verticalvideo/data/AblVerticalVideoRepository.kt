/*
 * Fetches portrait video stories for a URL from the network, or from the asset repository if that
 * fails, and maps each portrait story item to its domain entity.
 */
package uk.co.quarator.chrysalis.verticalvideo.data

import io.reactivex.Observable
import uk.co.quarator.chrysalis.verticalvideo.domain.VerticalVideoRepository
import uk.co.quarator.colca.NoOptions
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.rubik.abl.mapping.toEntity
import uk.co.quarator.chrysalis.abl.model.ContentResponse
import uk.co.quarator.rubik.content.VideoPortraitStory

class AblVerticalVideoRepository(
    private val networkRepository: Repository<String, FetchOptions, ContentResponse>,
    private val assetRepository: Repository<String, NoOptions, ContentResponse>
) : VerticalVideoRepository {
  override fun fetch(url: String): Observable<List<VideoPortraitStory>> {
    // Any network error switches to the asset copy of the same URL.
    return networkRepository
        .fetch(
            url,
            FetchOptions.Builder().createFetchOptions()
        )
        .onErrorResumeNext(assetRepository.fetch(url, NoOptions()))
        .map { contentResponse -> contentResponse.items }
        .map {
          // Items of other types are dropped, so a response without portrait stories yields an
          // empty list.
          it.filterIsInstance<uk.co.quarator.chrysalis.abl.model.VideoPortraitStory>()
              .map { itemToConvert ->
                itemToConvert.toEntity()
              }
        }
  }
}
